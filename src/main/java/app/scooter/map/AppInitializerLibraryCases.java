package app.scooter.map;

import android.os.StatFs;

import callbacks.CallbackFunction;

import initializers.InitializerFunction;

import java.io.File;

import kotlin.jvm.internal.Reflection;

import okio.FileSystem;
import okio.Path;

/*
 * Cases of AppInitializer that are library internals, started only by the libraries or by their
 * copies: kind 4 (lifecycle-viewmodel's initializer factory for its saved-state handles view model,
 * x7/f8), kind 5 (Coil's singleton disk cache: app.diskcache.CacheDefaults, a copy of Coil's own,
 * builds it), kind 15 (a Ktor byte channel) and kind 17 (a Compose snapshot state observer): they
 * build the libraries' private classes, so they can't compile outside them. Moved here unchanged;
 * this file stays out of the build (build/excluded.txt).
 */
final class AppInitializerLibraryCases {
    Object cases(int step) {
        switch (step) {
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
            case 15:
                return new io.ktor.utils.io.k_2(false, 1, null);
            case 17: {
                l3.r_2 observer = new l3.r_2(new CallbackFunction(11));
                observer.e();
                return observer;
            }
            default:
                return null;
        }
    }
}
