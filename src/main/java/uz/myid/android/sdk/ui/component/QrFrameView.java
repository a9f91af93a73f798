/*
 * Builds a frame layout from two child views, an image and a bar, each created lazily by a child
 * factory keyed by 0 or 1 and reached through private getters. The constructor adds both children
 * and then registers a global layout listener on the image.
 */
package uz.myid.android.sdk.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import uz.myid.android.sdk.LazyDelegates;
import uz.myid.android.sdk.ParamChecks;
import uz.myid.android.sdk.QrFrameChildFactory;
import uz.myid.android.sdk.LazyHolder;
import uz.myid.android.sdk.LayoutListener;

public final class QrFrameView extends FrameLayout {

    public final LazyHolder frameImage = LazyDelegates.lazy(new QrFrameChildFactory(this, 0));
    public final LazyHolder scannerBar = LazyDelegates.lazy(new QrFrameChildFactory(this, 1));

    public QrFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ParamChecks.requireNonNullParam(context, "context");
        ParamChecks.requireNonNullParam(attrs, "attrs");
        removeAllViews();
        // FrameLayout draws later children on top, so adding the image first puts the bar above
        // it.
        addView(getFrameImage());
        addView(getScannerBar());
        // Positions the scanner bar once the frame image has been laid out
        getFrameImage().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(4, this));
    }

    /**
     * Static accessors give other classes access to the private getters.
     */
    public static final ImageView frameImageOf(QrFrameView view) {
        return view.getFrameImage();
    }

    public static final View scannerBarOf(QrFrameView view) {
        return view.getScannerBar();
    }

    /**
     * The cast only works if the factory for index 0 returns an ImageView; any other type throws
     * ClassCastException.
     */
    private final ImageView getFrameImage() {
        return (ImageView) frameImage.getValue();
    }

    private final View getScannerBar() {
        return (View) scannerBar.getValue();
    }
}
