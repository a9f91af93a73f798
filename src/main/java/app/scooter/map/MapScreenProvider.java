package app.scooter.map;

import androidx.lifecycle.n1_2;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.flow4.e1_2;
import app.flow4.g1_2;
import app.flow4.o1_2;

import scooters.ScooterViewModel;

import uz.genesis.asop.ui.scooters.ScooterMapActivity;

/**
 * Builds one of several values for the map activity, chosen by kind. Every call creates new
 * objects; nothing is cached between calls.
 */
public final class MapScreenProvider implements Function0 {
    public final int kind;

    public final ScooterMapActivity local$activity;

    public MapScreenProvider(ScooterMapActivity activity, int kind) {
        this.kind = kind;
        this.local$activity = activity;
    }

    @Override
    public final Object invoke() {
        int n = kind;
        // One shared start policy, used by both flow cases below.
        g1_2 started = e1_2.b;
        ScooterMapActivity scooterMapActivity = local$activity;
        switch (n) {
            case 0: {
                // Errors of both view models, merged into one state
                Flow[] flows = {scooterMapActivity.getMapViewModel().errors,
                        ((ScooterViewModel) scooterMapActivity.scooterViewModelLazy.getValue()).errors};
                // The map view model's errors come first, then the scooter view model's. Reading
                // scooterViewModelLazy may create that view model on first use.
                Iterable iterable = ArraysKt.r(flows);
                nl.l_2 merged = new nl.l_2(iterable, null, 0, null, 14, null);
                androidx.lifecycle.v_2 scope = n1_2.c(scooterMapActivity);
                // Passes null where the loading case passes FALSE.
                return FlowKt.l(merged, scope, started, null);
            }
            case 1: {
                o1_2 rationaleVisible = scooterMapActivity.locationRationaleVisible;
                rationaleVisible.l(null, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2:
                scooterMapActivity.finish();
                return Unit.INSTANCE;
            case 3: {
                ml.v0_2 mapLoading = scooterMapActivity.getMapViewModel().isLoading;
                ml.v0_2 scooterLoading = ((ScooterViewModel) scooterMapActivity.scooterViewModelLazy.getValue()).isLoading;
                FlagCombiner combiner = new FlagCombiner(3, null);
                // The two loading flags are combined through FlagCombiner into one flow.
                ml.q0_2 combined = new ml.q0_2(mapLoading, scooterLoading, combiner);
                androidx.lifecycle.v_2 scope = n1_2.c(scooterMapActivity);
                return FlowKt.l(combined, scope, started, Boolean.FALSE);
            }
            // Takes the same arguments as the default case; only the class built differs.
            case 4: {
                com.google.android.gms.common.api.Api.ApiOptions.NoOptions options = eb.b_2.b0;
                com.google.android.gms.common.api.GoogleApi.Settings settings = eb.f_2.c;
                com.google.android.gms.common.api.Api api = com.google.android.gms.location.LocationServices.API;
                return dc.LocationNamesKt.e_2(scooterMapActivity, scooterMapActivity, api, options, settings);
            }
            case 5: {
                ArrayList list = new ArrayList<>();
                LocationRequest value = (LocationRequest) scooterMapActivity.locationRequest.getValue();
                // A missing location request leaves the list empty, and nc.c_2 is still built with
                // it.
                if (value != null) {
                    list.add(value);
                }
                return nc.LocationRequestNamesKt.c_2(list, false, false);
            }
            // Any kind other than 0 to 5 lands here.
            default: {
                com.google.android.gms.common.api.Api.ApiOptions.NoOptions options = eb.b_2.b0;
                com.google.android.gms.common.api.GoogleApi.Settings settings = eb.f_2.c;
                com.google.android.gms.common.api.Api api = com.google.android.gms.location.LocationServices.API;
                return dc.LocationNamesKt.b_2(scooterMapActivity, scooterMapActivity, api, options, settings);
            }
        }
    }
}
