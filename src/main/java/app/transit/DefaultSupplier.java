/*
 * Zero-argument factory whose result depends on the variant fixed at construction. Each invoke
 * builds or returns a default: an empty-string or false Compose state, a route serializer, a
 * Locale, a single-fix location request, a constant, null, a new list or Unit.
 * SmsConfirmationRoute and TopUpResultRoute pass variants 4 and 5 as the producers of their lazy
 * serializers, so those branches normally run once per lazy. Any variant without its own case,
 * such as 0 or 8, falls to default and builds the register-screen serializer.
 */
package app.transit;

import android.os.WorkSource;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import app.stdlib.CollectionsKt;
import kotlin.jvm.functions.Function0;


import app.auth.ui.ConfirmRoute;
import app.auth.ui.LoginRoute;
import app.auth.ui.RegisterRoute;
import app.dispatch2.ComposeUtils;
import app.serialization.ContextualSerializer;
import app.settings.AppSettings;

import uz.genesis.asop.ui.IptvActivity;
import uz.genesis.asop.ui.main.StationsActivity;
import uz.genesis.asop.ui.main.terminals.TerminalsActivity;

public final class DefaultSupplier implements Function0 {

    /**
     * Selects the switch branch in invoke; it is final, so one instance always yields the same
     * kind of value.
     */
    public final int variant;

    public DefaultSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 3:
                // Reading the static field makes sure the activity class is initialized.
                int i = StationsActivity.DEFAULT_CODE;
                return ComposeUtils.stateOf("");
            case 4:
                // Binds the route's qualified name to its singleton instance, with no annotations.
                return new ContextualSerializer("uz.genesis.asop.ui.main.TopUpConfirmationActivity.Route.SmsConfirmation", SmsConfirmationRoute.INSTANCE, new Annotation[0]);
            case 5:
                return new ContextualSerializer("uz.genesis.asop.ui.main.TopUpConfirmationActivity.Route.TopUpResult", TopUpResultRoute.INSTANCE, new Annotation[0]);
            case 6:
                return ComposeUtils.stateOf("");
            case 7:
                return ComposeUtils.stateOf(Boolean.FALSE);
            case 13:
                // The element taken from AppSettings.supportedLanguages is cast to String, so a
                // non-String element throws ClassCastException here.
                return new Locale((String) CollectionsKt.y(AppSettings.supportedLanguages));
            case 14:
                LatLng latLng = TerminalsActivity.DEFAULT_LATLNG;
                WorkSource workSource = new WorkSource(null);
                long j = 5000;
                // Every interval and delay argument is 5000 ms; Math.max keeps that value from
                // going negative, so it stays 5000.
                // The request the private all-fields constructor made, through the public builder: one update.
                return new LocationRequest.Builder(102, j).setMinUpdateIntervalMillis(j).setMaxUpdateDelayMillis(Math.max(0L, j)).setMaxUpdates(1).setWaitForAccurateLocation(true).setMaxUpdateAgeMillis(j).build();
            case 15:
                // Boxed to Integer, because invoke returns Object.
                return Integer.MAX_VALUE;
            case 16:
                // Callers of this variant get null as their value.
                return null;
            case 20:
                // A new list on each call, so two callers never share one; case 21 behaves the
                // same.
                return new ArrayList<>();
            case 21:
                return new ArrayList<>();
            case 22:
                int i2 = IptvActivity.defaultFlags;
                // Boxed false after the IptvActivity static read.
                return Boolean.FALSE;
            case 23:
                int i3 = IptvActivity.defaultFlags;
                return Unit.INSTANCE;
            case 24:
                // Same Unit result as case 23, but without the IptvActivity static read.
                return Unit.INSTANCE;
            case 27:
                return new ContextualSerializer("uz.genesis.asop.ui.auth.NewAuthRoute.ConfirmScreen", ConfirmRoute.INSTANCE, new Annotation[0]);
            case 28:
                return new ContextualSerializer("uz.genesis.asop.ui.auth.NewAuthRoute.LoginScreen", LoginRoute.INSTANCE, new Annotation[0]);
            default:
                // Reached for every variant without a case, not only for one reserved value.
                return new ContextualSerializer("uz.genesis.asop.ui.auth.NewAuthRoute.RegisterScreen", RegisterRoute.INSTANCE, new Annotation[0]);
        }
    }
}
