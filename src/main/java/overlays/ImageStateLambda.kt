package overlays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImagePainter

/**
 * The state callback of the face-pay photo (kind 5): a loaded photo fills the circle (Crop),
 * while loading or on error the placeholder is shown whole (Inside).
 */
class ImageStateLambda(@JvmField val contentScale: MutableState<Any?>, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? {
        contentScale.value = if (state is AsyncImagePainter.State.Success) ContentScale.Crop else ContentScale.Inside
        return Unit
    }
}
