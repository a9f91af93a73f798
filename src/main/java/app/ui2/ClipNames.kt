package app.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** `Modifier.clip(shape)`. */
fun Modifier.clipShape(shape: Shape): Modifier = clip(shape)

/** Compose UI's ClipKt under its R8 name (gc.uh_2), as the files of this package's name import it. */
typealias uh_2 = gc.uh_2
