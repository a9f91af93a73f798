package app.scooter.map;

import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import androidx.lifecycle.SavedStateViewModelFactory;

import app.serialization.g1_2;

import callbacks.CallbackFunction;

import initializers.InitializerFunction;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import okio.FileSystem;
import okio.Path;

import app.transit.AddCardSpinner;
import app.transit.GetCardDetailsSpinner;
import app.transit.NavigateToCardsList;
import app.transit.RegisterCardSpinner;
import app.transit.RegisterSmsSpinner;
import app.transit.TransactionListSpinner;
import app.ui.wallet.BuyMinutes;
import app.ui.wallet.History;
import app.ui.wallet.Main;
import app.ui.wallet.RideHistoryDetail;
import app.ui.wallet.SafetyRules;

import uz.myid.android.sdk.capture.MyIdClient;

/**
 * Returns a fixed value or a newly built object depending on step. Any step outside 0 to 28,
 * negative values included, returns TransactionListSpinner.INSTANCE.
 */
public final class AppInitializer implements Function0 {

    public final int step;

    public AppInitializer(int i) {
        this.step = i;
    }

    @Override
    public final Object invoke() {
        switch (this.step) {

            case 0:
                // QrScanScreen uses step 0 as its serializer supplier, so this case must keep
                // returning the QrScanScreen entry.
                return new g1_2("uz.genesis.asop.ui.scooters.ScooterRoute.QrScanScreen", QrScanScreen.INSTANCE,
                        new Annotation[0]);
            case 1:
                return new g1_2("uz.genesis.asop.ui.scooters.ScooterRoute.ReportScreen", ReportScreen.INSTANCE,
                        new Annotation[0]);
            case 2:
                return 2;
            case 3:
                return new SavedStateViewModelFactory();
            case 4: {
                x7.c_2 builder = new x7.c_2();
                InitializerFunction initializer = new InitializerFunction(22);
                builder.a(Reflection.getOrCreateKotlinClass(f8.b_2.class), initializer);
                return builder.b();
            }
            case 5: {
                FileSystem system = FileSystem.SYSTEM;
                kotlin.coroutines.g_2 context = kotlin.coroutines.g_2.a;
                Path path = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.f("coil3_disk_cache");
                // 2% of the volume, kept between 10 MB and 250 MB; 10 MB if the size can't be read
                long maxSize = 10485760L;
                try {
                    File file = path.toFile();
                    // The directory is created first so StatFs is given an existing path.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs fs = new StatFs(absolutePath);
                    long blockCountLong = fs.getBlockCountLong();
                    maxSize = dl.n_2.e((long) (0.02 * (fs.getBlockSizeLong() * blockCountLong)), 10485760L,
                            262144000L);
                } catch (Exception e) {}
                return new g9.g_2(maxSize, path, system, context);
            }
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
                // Work posted to this handler runs on the main thread, whichever thread posts it.
                return new Handler(Looper.getMainLooper());
            case 15:
                return new io.ktor.utils.io.k_2(false, 1, null);
            case 16:
                // A new map on every call, keeping insertion order.
                return new LinkedHashMap<>();
            case 17: {
                l3.r_2 observer = new l3.r_2(new CallbackFunction(11));
                observer.e();
                return observer;
            }
            case 18:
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
            case 25:
                return GetCardDetailsSpinner.INSTANCE;
            case 26:
                return AddCardSpinner.INSTANCE;
            case 27:
                return RegisterSmsSpinner.INSTANCE;
            case 28:
                return RegisterCardSpinner.INSTANCE;
            default:
                return TransactionListSpinner.INSTANCE;
        }
    }
}
