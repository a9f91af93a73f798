@file:Suppress("ClassName", "ObjectPropertyName")

package l4

import androidx.compose.ui.layout.ContentScale

/** Compose UI's ContentScale constants under their R8 holder and field names. */
object k_2 {
    /** `ContentScale.FillWidth`: a banner or button image as wide as its slot. */
    @JvmField
    val z: ContentScale = ContentScale.FillWidth

    /** `ContentScale.Crop`: a tile's picture fills its square. */
    @JvmField
    val K: ContentScale = ContentScale.Crop

    /** `ContentScale.FillBounds`: a background drawable stretched to its box, whose size the content sets. */
    @JvmField
    val i: ContentScale = ContentScale.FillBounds


    /** `ContentScale.Inside`: the face-pay photo until it has loaded (then Crop). */
    @JvmField
    val x: ContentScale = ContentScale.Inside
}
