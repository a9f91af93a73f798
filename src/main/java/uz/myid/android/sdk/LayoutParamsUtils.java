package uz.myid.android.sdk;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The layout-parameter helpers the SDK's views call.
 */
public final class LayoutParamsUtils {

    private LayoutParamsUtils() {
    }

    /**
     * LinearLayout parameters of the given width and height with horizontal and vertical margins
     * in dp. Bit 8 of defaults leaves the horizontal margin at 0, bit 16 the vertical one.
     */
    public static LinearLayout.LayoutParams linearParams(Context context, int width, int height,
                                                         int horizontalMargin, int verticalMargin,
                                                         int defaults) {
        if ((defaults & 8) != 0) {
            horizontalMargin = 0;
        }
        if ((defaults & 16) != 0) {
            verticalMargin = 0;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        int horizontal = UiUtils.dpToPx(context, horizontalMargin);
        int vertical = UiUtils.dpToPx(context, verticalMargin);
        params.setMargins(horizontal, vertical, horizontal, vertical);
        return params;
    }
}
