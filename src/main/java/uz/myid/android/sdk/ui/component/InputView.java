/*
 * Builds a labeled text field: a title above an input row holding an InputEditText and a trailing
 * image button, with helper text below. Child views come from holders built by InputViewProvider
 * with indexes. The static accessors, createTextColors and createStrokeDrawable expose private
 * children and build focus-dependent colors for code outside the instance. Callers then configure
 * the field: setDateInput or setMaskedInput attach a mask object that is both text watcher and
 * focus listener, setTrailingAction shows the button, and setHelperText shows or hides the helper
 * line.
 */
package uz.myid.android.sdk.ui.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import uz.genesis.asop.R;
import uz.myid.android.sdk.BN1;
import uz.myid.android.sdk.ComponentLambda;
import uz.myid.android.sdk.ContextUtils;
import uz.myid.android.sdk.FocusChangeAdapter;
import uz.myid.android.sdk.InputEditText;
import uz.myid.android.sdk.InputViewProvider;
import uz.myid.android.sdk.MaskResultListener;
import uz.myid.android.sdk.O;
import uz.myid.android.sdk.SeriesInputFilter;
import uz.myid.android.sdk.UiUtils;
import uz.myid.android.sdk.ViewUtils;
import uz.myid.android.sdk.YM1;
import uz.myid.android.sdk.Yb0;
import uz.myid.android.sdk.ZL1;
import uz.myid.android.sdk.b10;
import uz.myid.android.sdk.iF2;
import uz.myid.android.sdk.nt1;
import uz.myid.android.sdk.rO1;
import uz.myid.android.sdk.vn0;
import uz.myid.android.sdk.wG;

public final class InputView extends LinearLayout {

    public static final int INITIAL_STATE = 0;
    public final nt1 tvTitle$delegate = iF2.b(new InputViewProvider(this,4));
    public final nt1 editText$delegate = iF2.b(new InputViewProvider(this,1));
    public final nt1 tvHelper$delegate = iF2.b(new InputViewProvider(this,3));
    public final nt1 btnTrailing$delegate = iF2.b(new InputViewProvider(this,0));
    public final nt1 inputLayout$delegate = iF2.b(new InputViewProvider(this,2));

    private InputEditText getEditText() {
        return (InputEditText) this.editText$delegate.getValue();
    }

    private TextView getTvHelper() {
        return (TextView) this.tvHelper$delegate.getValue();
    }

    private ImageButton getBtnTrailing() {
        return (ImageButton) this.btnTrailing$delegate.getValue();
    }

    private LinearLayout getInputLayout() {
        return (LinearLayout) this.inputLayout$delegate.getValue();
    }

    private TextView getTvTitle() {
        return (TextView) this.tvTitle$delegate.getValue();
    }

    /**
     * These static accessors let code outside an instance reach the private children.
     */
    public static final InputEditText getEditTextOf(InputView inputView) {
        return inputView.getEditText();
    }

    public static final LinearLayout getInputLayoutOf(InputView inputView) {
        return inputView.getInputLayout();
    }

    public static final TextView getTvTitleOf(InputView inputView) {
        return inputView.getTvTitle();
    }

    /**
     * Specs are matched top down: focused, then hovered, then the empty spec as the fallback.
     * Focused and hovered always get the primary color. The fallback is primary when focused is
     * true and otherwise -16777216, which is opaque black (0xFF000000).
     */
    public static final ColorStateList createTextColors(InputView inputView, boolean focused) {
        int[] iArr = new int[0];
        int[][] iArr2 = {new int[]{android.R.attr.state_focused}, new int[]{android.R.attr.state_hovered}, iArr};
        int[] iArr3 = new int[3];
        Context context = inputView.getContext();
        vn0.d(context, "context");
        iArr3[0] = ContextUtils.getColor(context, R.color.myid_color_primary);
        Context context2 = inputView.getContext();
        vn0.d(context2, "context");
        iArr3[1] = ContextUtils.getColor(context2, R.color.myid_color_primary);
        if (focused) {
            Context context3 = inputView.getContext();
            vn0.d(context3, "context");
            iArr3[2] = ContextUtils.getColor(context3, R.color.myid_color_primary);
        } else {
            iArr3[2] = -16777216;
        }
        return new ColorStateList(iArr2, iArr3);
    }

    /**
     * The stroke follows the same three-row state list as createTextColors, but falls back to the
     * divider color when unfocused. The width is 1.5 or 1 times the display density, truncated to
     * int: at density 2.75, focused gives 4 px and unfocused gives 2 px. The boolean fixes both
     * the width and the fallback, regardless of the view's actual focus state.
     */
    public static final GradientDrawable createStrokeDrawable(InputView inputView, boolean focused) {
        Context context = inputView.getContext();
        vn0.d(context, "context");
        GradientDrawable drawableC = UiUtils.roundedDrawable(context, 12);
        Context context2 = inputView.getContext();
        vn0.d(context2, "context");
        int width = (int) ((focused ? 1.5f : 1.0f) * context2.getResources().getDisplayMetrics().density);
        int[] emptyState = new int[0];
        int[][] iArr2 = {new int[]{android.R.attr.state_focused}, new int[]{android.R.attr.state_hovered}, emptyState};
        int[] iArr3 = new int[3];
        Context context3 = inputView.getContext();
        vn0.d(context3, "context");
        iArr3[0] = ContextUtils.getColor(context3, R.color.myid_color_primary);
        Context context4 = inputView.getContext();
        vn0.d(context4, "context");
        iArr3[1] = ContextUtils.getColor(context4, R.color.myid_color_primary);
        Context context5;
        if (focused) {
            context5 = inputView.getContext();
            vn0.d(context5, "context");
        } else {
            context5 = inputView.getContext();
            vn0.d(context5, "context");
        }
        iArr3[2] = ContextUtils.getColor(context5, focused ? R.color.myid_color_primary : R.color.myid_color_divider);
        ColorStateList stateList = new ColorStateList(iArr2, iArr3);
        drawableC.setStroke(width, stateList);
        return drawableC;
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        // getTextCursorDrawable and setTextCursorDrawable exist only from API 29, so older
        // versions keep the default cursor.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 29) {
            // Tint the text cursor with the primary color
            Drawable drawable = getEditText().getTextCursorDrawable();
            if (drawable != null) {
                Context context2 = getContext();
                vn0.d(context2, "context");
                int primaryColor = ContextUtils.getColor(context2, R.color.myid_color_primary);
                // SRC_IN keeps the cursor's shape and replaces its color with the primary color.
                drawable.setColorFilter(new BlendModeColorFilter(primaryColor, BlendMode.SRC_IN));
            }
            getEditText().setTextCursorDrawable(drawable);
        }
        // The edit text and trailing button go into the input row before the row joins this
        // column. The final order is title, input row, helper.
        removeAllViews();
        getInputLayout().addView(getEditText());
        getInputLayout().addView(getBtnTrailing());
        addView(getTvTitle());
        addView(getInputLayout());
        addView(getTvHelper());
    }

    public void setTitleAndHint(String title, String hint) {
        getTvTitle().setText(title);
        getEditText().setHint(hint);
    }

    public void setHelperText(String text, boolean visible) {
        // The text is set whether or not the helper is made visible, so hidden helper text still
        // holds its value.
        ViewUtils.setVisible(getTvHelper(), visible);
        getTvHelper().setText(text);
    }

    public void setDateInput(O callback) {
        String DATE_MASK = "[00]{.}[00]{.}[0000]";
        BN1 mask = new BN1(DATE_MASK, b10.a,
                rO1.WHOLE_STRING, getEditText(),
                new MaskResultListener(17, this, callback));
        // The same mask object is registered as text watcher and as focus listener. The edit text
        // keeps only one focus listener, so a later setFocusListener call replaces the focus part
        // but leaves the watcher in place.
        getEditText().addTextChangedListener(mask);
        getEditText().setOnFocusChangeListener(mask);
        getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // Typed characters are limited to digits and '.', with a numeric keyboard.
        getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789."));
    }

    public void setTrailingAction(ZL1 type) {
        getBtnTrailing().setVisibility(View.VISIBLE);
        // The click handler wraps the given type in a ComponentLambda given 17. Nothing in this
        // class hides the button again once it is shown.
        ViewUtils.setOnClick(getBtnTrailing(), new ComponentLambda(17, type));
    }

    public void setMaskedInput(boolean received, YM1 callback) {
        // Letters followed by digits, or a digits-only mask
        String mask = received ? "[AA][0000000]" : "[000][000][000][000][00]";
        List rested = received ? wG.g("[000][000][000][000][00]") : b10.a;
        BN1 maskedTextChanged = new BN1(mask, rested,
                rO1.WHOLE_STRING, getEditText(),
                new MaskResultListener(18, this, callback));
        getEditText().addTextChangedListener(maskedTextChanged);
        getEditText().setOnFocusChangeListener(maskedTextChanged);
        if (received) {
            // Letters need a text keyboard, so this branch uses SeriesInputFilter, which replaces
            // any filters set before, and asks the IME for ASCII characters instead of using a
            // digit key listener.
            getEditText().setFilters(new InputFilter[]{ new SeriesInputFilter() });
            getEditText().setImeOptions(EditorInfo.IME_FLAG_FORCE_ASCII);
        } else {
            getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
            getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        }
    }

    /**
     * This replaces whatever focus listener is set, including the one a mask setter registered, so
     * the order of calls decides which listener stays.
     */
    public void setFocusListener(Yb0 callback) {
        vn0.e(callback, "callback");
        getEditText().setOnFocusChangeListener(new FocusChangeAdapter(2, callback));
    }

    public void setText(String text) {
        vn0.e(text, "text");
        // Setting the text notifies any watcher already added, such as the mask from setDateInput
        // or setMaskedInput.
        getEditText().setText(Editable.Factory.getInstance().newEditable(text));
    }
}
