/*
 * Holds one full-size RoundedOverlayView child, created lazily and attached by each constructor
 * after any existing children are cleared.
 */
package uz.myid.android.sdk.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

internal class RoundedOverlayContainer : FrameLayout {

    /**
     * Created once, on first access, with this container's context and match-parent size, so it
     * fills the container.
     */
    val content: RoundedOverlayView by lazy {
        RoundedOverlayView(context).apply {
            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        // Clearing first leaves content as the only child.
        removeAllViews()
        addView(content)
    }

    constructor(context: Context) : super(context) {
        removeAllViews()
        addView(content)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        removeAllViews()
        addView(content)
    }
}
