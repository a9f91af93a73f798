/*
 * Acts as a value factory keyed by a step number: invoke switches on step and returns a constant,
 * a singleton or a newly built object. Several steps wrap a route singleton in a g1_2 along with a
 * fixed qualified name and an empty annotation array. QrScanScreen hands step 0 to a lazy delegate
 * and casts the result to KSerializer. That is how such a result is cached and reused.
 */
package app.scooter.map;

import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import androidx.lifecycle.SavedStateViewModelFactory;

import app.serialization.g1_2;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import okio.FileSystem;
import okio.Path;

import app.transit.NavigateToCardsList;
import app.ui.wallet.BuyMinutes;
import app.ui.wallet.History;
import app.ui.wallet.Main;
import app.ui.wallet.RideHistoryDetail;
import app.ui.wallet.SafetyRules;

import uz.myid.android.sdk.capture.MyIdClient;

/**
 * Returns a fixed value or a newly built object depending on step. Any step outside 0 to 28,
 * negative values included, returns Unit.INSTANCE here (TransactionListSpinner.INSTANCE, with steps
 * 25 to 28, is in AppInitializerUnreachedCases.java).
 */
public final class AppInitializer implements Function0 {

    /**
     * Set once in the constructor and final, so a given instance always takes the same branch of
     * invoke.
     */
    public final int step;

    public AppInitializer(int i) {
        this.step = i;
    }

    @Override
    public final Object invoke() {
        // Building steps create a new object on every call, so a caller that needs one shared
        // result must cache it, as the lazy delegates in this package do.
        switch (this.step) {

            case 0:
                // The qualified name is a string literal, so moving or renaming QrScanScreen does
                // not change the name passed here.
                return new g1_2("uz.genesis.asop.ui.scooters.ScooterRoute.QrScanScreen", QrScanScreen.INSTANCE,
                        new Annotation[0]);
            case 1:
                return new g1_2("uz.genesis.asop.ui.scooters.ScooterRoute.ReportScreen", ReportScreen.INSTANCE,
                        new Annotation[0]);
            case 2:
                // Steps 2 and 7 return boxed Integers, 2 and 3, not Unit, so callers must not
                // assume a Unit result.
                return 2;
            case 3:
                return new SavedStateViewModelFactory();
            // Cases 4, 5, 15 and 17 (library internals) are in AppInitializerLibraryCases.java.
            case 6:
                return Unit.INSTANCE;
            case 7:
                return 3;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return new g1_2("uz.genesis.asop.ui.scooters.menu_parts.MenuRoute.BuyMinutes", BuyMinutes.INSTANCE,
                        new Annotation[0]);
            case 10:
                return new g1_2("uz.genesis.asop.ui.scooters.menu_parts.MenuRoute.History", History.INSTANCE,
                        new Annotation[0]);
            case 11:
                return new g1_2("uz.genesis.asop.ui.scooters.menu_parts.MenuRoute.Main", Main.INSTANCE,
                        new Annotation[0]);
            case 12:
                return new g1_2("uz.genesis.asop.ui.scooters.menu_parts.MenuRoute.RideHistoryDetail",
                        RideHistoryDetail.INSTANCE, new Annotation[0]);
            case 13:
                return new g1_2("uz.genesis.asop.ui.scooters.menu_parts.MenuRoute.SafetyRules", SafetyRules.INSTANCE,
                        new Annotation[0]);
            case 14:
                // A new Handler bound to the main looper, so work posted to it runs on the main
                // thread.
                return new Handler(Looper.getMainLooper());
            case 16:
                return new LinkedHashMap<>();
            case 18:
                // Step 18 returns null, so whoever uses this step must accept a null result.
                return null;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return new MyIdClient();
            case 24:
                return NavigateToCardsList.INSTANCE;
            // Cases 25 to 28 and the default are in AppInitializerUnreachedCases.java.
            default:
                // Any step without its own case, such as 29 or -1, ends up here and yields
                // Unit.INSTANCE instead of throwing.
                return Unit.INSTANCE;
        }
    }
}
