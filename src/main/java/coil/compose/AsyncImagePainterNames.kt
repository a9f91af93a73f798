package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** Coil 2's `rememberAsyncImagePainter` under its old package: Coil 3's, with the same arguments. */
@Composable
fun rememberAsyncImagePainter(
    model: Any?,
    imageLoader: coil3.ImageLoader,
    placeholder: Painter? = null,
    error: Painter? = null,
    onSuccess: ((coil3.compose.AsyncImagePainter.State.Success) -> Unit)? = null,
): coil3.compose.AsyncImagePainter =
    coil3.compose.rememberAsyncImagePainter(model, imageLoader, placeholder = placeholder, error = error, onSuccess = onSuccess)
