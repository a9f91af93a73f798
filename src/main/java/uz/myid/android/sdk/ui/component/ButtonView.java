/*
 * Styles a text view as a primary button with a single line, centered text and a bold font. Its
 * text color switches between the enabled and disabled content colors, and
 * ViewUtils.setEnabledState is called with false at the end of construction.
 */
package uz.myid.android.sdk.ui.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import uz.genesis.asop.R;
import uz.myid.android.sdk.ContextUtils;
import uz.myid.android.sdk.UiUtils;
import uz.myid.android.sdk.ViewUtils;
import uz.myid.android.sdk.vn0;

public final class ButtonView extends AppCompatTextView {

    /**
     * Both constructors apply identical styling. A change made to one must be copied to the other,
     * or XML-inflated and code-created buttons will look different.
     */
    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.myid_shape_primary_button_background);
        setEllipsize(TextUtils.TruncateAt.END);
        // 17 is Gravity.CENTER, which centers the label both horizontally and vertically.
        setGravity(17);
        ViewUtils.setFont(this, R.font.myid_font_bold);
        setIncludeFontPadding(false);
        setAllCaps(false);
        setLetterSpacing(0.05f);
        // With one line and END ellipsizing, a long label ends in an ellipsis instead of wrapping.
        setLines(1);
        setMinLines(1);
        setMaxLines(1);
        Context context2 = getContext();
        vn0.d(context2, "context");
        int b = UiUtils.dpToPx(context2, 15);
        Context context3 = getContext();
        vn0.d(context3, "context");
        // There is vertical padding of 15 at top and bottom, converted by dpToPx, and none at the
        // sides.
        setPadding(0, b, 0, UiUtils.dpToPx(context3, 15));
        setTextColor(getButtonTextColor());
        setTextSize(16.0f);
        // This runs last, after the color list is set, so whatever state it applies shows with the
        // matching color from that list.
        ViewUtils.setEnabledState(this, false);
    }

    public ButtonView(Context context) {
        super(context, null);
        setBackgroundResource(R.drawable.myid_shape_primary_button_background);
        setEllipsize(TextUtils.TruncateAt.END);
        setGravity(17);
        ViewUtils.setFont(this, R.font.myid_font_bold);
        setIncludeFontPadding(false);
        setAllCaps(false);
        setLetterSpacing(0.05f);
        setLines(1);
        setMinLines(1);
        setMaxLines(1);
        Context context2 = getContext();
        vn0.d(context2, "context");
        int b = UiUtils.dpToPx(context2, 15);
        Context context3 = getContext();
        vn0.d(context3, "context");
        setPadding(0, b, 0, UiUtils.dpToPx(context3, 15));
        setTextColor(getButtonTextColor());
        setTextSize(16.0f);
        ViewUtils.setEnabledState(this, false);
    }

    // Enabled state first, every other state falls back to the disabled color
    private final ColorStateList getButtonTextColor() {
        int[] iArr = new int[0];
        // ColorStateList takes the first spec that matches the view's states. An enabled view
        // matches row 0 and gets the content color. The empty spec matches anything, so a disabled
        // view falls through to index 1. Swapping the rows would make the empty spec win for every
        // state.
        int[][] iArr2 = {new int[]{android.R.attr.state_enabled}, iArr};
        int[] iArr3 = new int[2];
        Context context = getContext();
        vn0.d(context, "context");
        iArr3[0] = ContextUtils.getColor(context, R.color.myid_button_content_color);
        Context context2 = getContext();
        vn0.d(context2, "context");
        iArr3[1] = ContextUtils.getColor(context2, R.color.myid_button_content_disabled_color);
        return new ColorStateList(iArr2, iArr3);
    }
}
