/*
 * Builds a white scrolling advice screen with an image and title at the top, then a raised rounded
 * card, then a call section below the card. The card holds a guide line, three advice lines and
 * two buttons. The call section holds an icon, a thin primary-colored divider and a message. Every
 * child view comes from a holder field, and its getter casts the holder's getValue result to the
 * view type. The constructor only arranges those views into nested vertical LinearLayouts and sets
 * no text, so callers fill in text, images and click handling through the public getters.
 */
package uz.myid.android.sdk.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import uz.genesis.asop.R;
import uz.myid.android.sdk.AdviceViewProvider;
import uz.myid.android.sdk.ContextUtils;
import uz.myid.android.sdk.LayoutParamsUtils;
import uz.myid.android.sdk.UiUtils;
import uz.myid.android.sdk.iF2;
import uz.myid.android.sdk.nt1;
import uz.myid.android.sdk.vn0;

public final class AdviceView extends NestedScrollView {

    /**
     * Each holder is created from a provider given this view and its own index. The getters cast
     * the holder's getValue result, so a provider yielding another view type fails with
     * ClassCastException at the first getter call.
     */
    public final nt1 adviceImage$delegate = iF2.b(new AdviceViewProvider(this,2));
    public final nt1 adviceTitle$delegate = iF2.b(new AdviceViewProvider(this,5));
    public final nt1 adviceGuide$delegate = iF2.b(new AdviceViewProvider(this,1));
    public final nt1 adviceFirst$delegate = iF2.b(new AdviceViewProvider(this,0));
    public final nt1 adviceSecond$delegate = iF2.b(new AdviceViewProvider(this,3));
    public final nt1 adviceThird$delegate = iF2.b(new AdviceViewProvider(this,4));
    public final nt1 buttonTryAgain$delegate = iF2.b(new AdviceViewProvider(this,7));
    public final nt1 buttonExit$delegate = iF2.b(new AdviceViewProvider(this,6));

    public final ImageView getAdviceImage() {
        return (ImageView) this.adviceImage$delegate.getValue();
    }

    public final TextView getAdviceTitle() {
        return (TextView) this.adviceTitle$delegate.getValue();
    }

    public final TextView getAdviceGuide() {
        return (TextView) this.adviceGuide$delegate.getValue();
    }

    public final TextView getAdviceFirst() {
        return (TextView) this.adviceFirst$delegate.getValue();
    }

    public final TextView getAdviceSecond() {
        return (TextView) this.adviceSecond$delegate.getValue();
    }

    public final TextView getAdviceThird() {
        return (TextView) this.adviceThird$delegate.getValue();
    }

    public final ButtonView getButtonTryAgain() {
        return (ButtonView) this.buttonTryAgain$delegate.getValue();
    }

    public final ButtonView getButtonExit() {
        return (ButtonView) this.buttonExit$delegate.getValue();
    }

    /**
     * This field is declared among the getters, but as an instance field initializer it still runs
     * after super() and before the constructor body, so getCallLayout is usable there.
     */
    public final nt1 callLayoutHolder$delegate = iF2.b(new AdviceViewProvider(this,8));

    public final LinearLayout getCallLayout() {
        return (LinearLayout) this.callLayoutHolder$delegate.getValue();
    }

    public final nt1 callMessageHolder$delegate = iF2.b(new AdviceViewProvider(this,9));

    public final TextView getCallMessage() {
        return (TextView) this.callMessageHolder$delegate.getValue();
    }

    public AdviceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white, which fills the scroll view around the
        // card.
        setBackgroundColor(-1);
        // NestedScrollView takes only one direct child, so the single addView at the end needs the
        // view empty.
        removeAllViews();

        // Card holding the advice texts and the buttons
        LinearLayout linearLayout = new LinearLayout(getContext());
        Context context2 = linearLayout.getContext();
        vn0.d(context2, "context");
        linearLayout.setLayoutParams(LayoutParamsUtils.linearParams(context2, -1, -2, 0, 24, 104));
        Context context3 = linearLayout.getContext();
        vn0.d(context3, "context");
        linearLayout.setBackground(UiUtils.roundedDrawable(context3, 16));
        // The rounded GradientDrawable gives the view an outline, which is what lets the 8 px
        // elevation cast a shadow around the card.
        linearLayout.setElevation(8.0f);
        // Gravity 1 is CENTER_HORIZONTAL and orientation 1 is VERTICAL, so the card's children
        // stack top to bottom, centered across the card.
        linearLayout.setGravity(1);
        linearLayout.setOrientation(1);
        Context context4 = linearLayout.getContext();
        vn0.d(context4, "context");
        // The padding is 16 on both sides and 20 at top and bottom, each converted by
        // UiUtils.dpToPx.
        int b = UiUtils.dpToPx(context4, 16);
        Context context5 = linearLayout.getContext();
        vn0.d(context5, "context");
        int b2 = UiUtils.dpToPx(context5, 20);
        Context context6 = linearLayout.getContext();
        vn0.d(context6, "context");
        int b3 = UiUtils.dpToPx(context6, 16);
        Context context7 = linearLayout.getContext();
        vn0.d(context7, "context");
        linearLayout.setPadding(b, b2, b3, UiUtils.dpToPx(context7, 20));

        // Add order is display order: the guide, the three advice lines, then try-again above
        // exit.
        linearLayout.addView(getAdviceGuide());
        linearLayout.addView(getAdviceFirst());
        linearLayout.addView(getAdviceSecond());
        linearLayout.addView(getAdviceThird());
        linearLayout.addView(getButtonTryAgain());
        linearLayout.addView(getButtonExit());

        // The call icon is tinted with the same primary color as the divider beside it. Its
        // background color 0 is fully transparent, leaving only the tinted image.
        ImageView imageView = new ImageView(getContext());
        Context context8 = imageView.getContext();
        vn0.d(context8, "context");
        imageView.setLayoutParams(LayoutParamsUtils.linearParams(context8, -2, -2, 0, 0, 120));
        imageView.setBackgroundColor(0);
        imageView.setImageResource(R.drawable.myid_icon_call);
        Context context9 = imageView.getContext();
        vn0.d(context9, "context");
        imageView.setColorFilter(ContextUtils.getColor(context9, R.color.myid_color_primary));

        // Vertical divider between the call icon and the call message
        View view = new View(getContext());
        Context context10 = view.getContext();
        vn0.d(context10, "context");
        view.setLayoutParams(LayoutParamsUtils.linearParams(context10, 1, -1, 12, 0, 112));
        Context context11 = view.getContext();
        vn0.d(context11, "context");
        view.setBackgroundColor(ContextUtils.getColor(context11, R.color.myid_color_primary));

        // The icon, divider and message go into the call section here, after its field initializer
        // created it and before it joins the outer column.
        getCallLayout().addView(imageView);
        getCallLayout().addView(view);
        getCallLayout().addView(getCallMessage());

        // This is the outer column that the scroll view wraps. Setting clipToPadding to false lets
        // the card's elevation shadow draw into the 20-unit padding instead of being cut at the
        // padding edge.
        LinearLayout linearLayout2 = new LinearLayout(getContext());
        Context context12 = linearLayout2.getContext();
        vn0.d(context12, "context");
        linearLayout2.setLayoutParams(LayoutParamsUtils.linearParams(context12, -1, -2, 0, 0, 120));
        linearLayout2.setClipToPadding(false);
        linearLayout2.setGravity(1);
        linearLayout2.setOrientation(1);

        Context context13 = linearLayout2.getContext();
        vn0.d(context13, "context");
        int b4 = UiUtils.dpToPx(context13, 20);
        linearLayout2.setPadding(b4, b4, b4, b4);

        // This is the top-to-bottom order of the screen: image, title, card, call section.
        linearLayout2.addView(getAdviceImage());
        linearLayout2.addView(getAdviceTitle());
        linearLayout2.addView(linearLayout);
        linearLayout2.addView(getCallLayout());

        // The outer column becomes the scroll view's only child, so content taller than the view
        // scrolls.
        this.addView(linearLayout2);
    }
}
