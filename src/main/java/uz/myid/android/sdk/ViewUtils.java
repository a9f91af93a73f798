/*
 * Static helpers that apply a font resource to a TextView and toggle a view's enabled flag.
 */
package uz.myid.android.sdk;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

/**
 * The view helpers the SDK's views call.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void setFont(TextView view, int fontRes) {
        // The font is resolved through the view's own context.
        view.setTypeface(ResourcesCompat.getFont(view.getContext(), fontRes));
    }

    public static void setEnabledState(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
