/*
 * Wraps a single document background view in a FrameLayout. The constructor clears the frame and
 * adds the view read from its holder, which is built from a ComponentLambda given 15 and this
 * frame.
 */
package uz.myid.android.sdk.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import uz.myid.android.sdk.ComponentLambda;
import uz.myid.android.sdk.DocumentBackgroundView;
import uz.myid.android.sdk.iF2;
import uz.myid.android.sdk.nt1;

public final class DocumentGraphicView extends FrameLayout {

    public final nt1 backgroundViewHolder = iF2.b(new ComponentLambda(15,this));

    public DocumentGraphicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        removeAllViews();
        this.addView(this.getBackgroundView());
    }

    private DocumentBackgroundView getBackgroundView() {
        return (DocumentBackgroundView) this.backgroundViewHolder.getValue();
    }
}
