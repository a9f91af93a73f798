package uz.myid.android.sdk;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The context helpers the SDK's views call.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
