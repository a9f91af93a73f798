/*
 * Reads android.os.Build.VERSION.SDK_INT by reflection once at class load; sdkInt stays null off
 * Android, when the field is not an Integer, on any error, or when the value is not positive.
 */
package sdk;

import org.jetbrains.annotations.NotNull;

public final class AndroidVersion {

    @NotNull
    public static final AndroidVersion instance = new AndroidVersion();

    public static final Integer sdkInt;

    static {
        Integer i = null;
        try {
            Class<?> version = Class.forName("android.os.Build$VERSION");
            Object sdkInt = version.getField("SDK_INT").get(null);
            if (sdkInt instanceof Integer) {
                i = (Integer) sdkInt;
            }
        } catch (Throwable t) {
            i = null;
        }
        sdkInt = (i != null && i > 0) ? i : null;
    }
}
