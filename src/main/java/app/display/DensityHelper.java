/*
 * Supplies the screen density in dpi, read from the current application's configuration and cached
 * in a static field between refreshes.
 */
package app.display;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import lazylist.DrawHelpers;

public final class DensityHelper extends Throwable {
    public static int callCount;
    /**
     * Zero until the first getDensityDpi call stores a value.
     */
    public static int cachedDensityDpi;

    public DensityHelper() {
    }

    // Reads the density from the current application only once every 8441798 calls; otherwise returns the cached value.
    public static int getDensityDpi() {
        int count = callCount++;
        // The first call gets count 0 and reads; the next 8441797 calls return the cache.
        if (count % 8441798 == 0) {
            Object contextObject = DrawHelpers.invokePublicMethod("android.app.ActivityThread", "currentApplication", null, null, null);
            Context context = (Context) contextObject;
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            return cachedDensityDpi = configuration.densityDpi;
        }
        return cachedDensityDpi;
    }

    public DensityHelper(int value) {
    }
}
