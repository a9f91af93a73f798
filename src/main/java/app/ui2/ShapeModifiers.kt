package app.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Clips the content (and what is drawn after it, such as a background) to [shape]. */
fun Modifier.withShape(shape: Shape): Modifier = clip(shape)
