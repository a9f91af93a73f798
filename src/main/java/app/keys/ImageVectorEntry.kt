/*
 * Holds an image vector together with an int of config flags.
 */
package app.keys

import androidx.compose.ui.graphics.vector.ImageVector as VectorImage

internal data class ImageVectorEntry(
    val imageVector: VectorImage,
    val configFlags: Int
)
