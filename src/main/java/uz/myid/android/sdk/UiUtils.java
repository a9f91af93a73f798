package uz.myid.android.sdk;

import android.content.Context;

/**
 * The size helpers the SDK's views call.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /** Density-independent pixels to whole pixels on the context's display. */
    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
