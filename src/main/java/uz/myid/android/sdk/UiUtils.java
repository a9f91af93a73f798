package uz.myid.android.sdk;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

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

    /** A white rectangle with corners of the given radius in dp, the background of the SDK's cards. */
    public static GradientDrawable roundedDrawable(Context context, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xFFFFFFFF);
        drawable.setCornerRadius(dpToPx(context, radius));
        return drawable;
    }
}
