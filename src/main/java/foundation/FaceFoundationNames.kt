@file:Suppress("UNCHECKED_CAST")

package foundation

import androidx.compose.foundation.Image
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.window.DialogProperties

object Clips {
    /** `clip(shape)`. */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/** `Image(bitmap, contentDescription, modifier, contentScale = )` of an app icon; nothing without one. */
fun Images.bitmapImage(
    bitmap: androidx.compose.ui.graphics.ImageBitmap?, contentDescription: String?, modifier: Modifier,
    contentScale: ContentScale, composer: Composer, changed: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = {
        if (bitmap != null) Image(bitmap, contentDescription, modifier, contentScale = contentScale)
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

object Dialogs {
    /**
     * Material's `AlertDialog(onDismissRequest, buttons, modifier, title, text, shape,
     * backgroundColor, contentColor, properties)`; the callers leave modifier, title, shape, the
     * colours and properties at their defaults.
     */
    @JvmStatic
    fun alertDialog(
        onDismissRequest: () -> Unit, buttons: Any, modifier: Modifier?, title: Any?, text: Any?, shape: Shape?,
        backgroundColor: Long, contentColor: Long, properties: DialogProperties?, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest, buttons as @Composable () -> Unit, modifier ?: Modifier,
                title = title as (@Composable () -> Unit)?, text = text as (@Composable () -> Unit)?,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** `Image(painter, …)` where the caller may pass no contentScale: Fit, Image's default, then. */
fun Images.image(
    painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier?,
    alignment: androidx.compose.ui.Alignment?, contentScale: ContentScale?, alpha: Float,
    colorFilter: androidx.compose.ui.graphics.ColorFilter?, composer: Composer, changed: Int, defaults: Int,
) = image(painter, contentDescription, modifier, alignment, contentScale ?: ContentScale.Fit, alpha, colorFilter, composer, changed, defaults)

/** The private helpers of foundation's pager snapping (PagerSnapLayoutInfoProvider). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
object PagerMath {
    /** `isScrollingForward(velocity)`: by the fling when no drag is going on, else by the drag. */
    @JvmStatic
    fun isForward(state: androidx.compose.foundation.pager.PagerState, velocity: Float): Boolean {
        val reverseScrollDirection = state.layoutInfo.reverseLayout
        val isForward = (if (state.isNotGestureAction()) -velocity else scrollOffset(state)) > 0
        return isForward && reverseScrollDirection || !isForward && !reverseScrollDirection
    }

    /** `dragGestureDelta()`: how far the current drag has moved along the pager's axis. */
    @JvmStatic
    fun scrollOffset(state: androidx.compose.foundation.pager.PagerState): Float =
        if (state.layoutInfo.orientation == androidx.compose.foundation.gestures.Orientation.Horizontal) {
            state.upDownDifference.x
        } else {
            state.upDownDifference.y
        }
}
