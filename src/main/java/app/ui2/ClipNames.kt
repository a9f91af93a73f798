package app.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** `Modifier.clip(shape)`. */
fun Modifier.clipShape(shape: Shape): Modifier = clip(shape)
