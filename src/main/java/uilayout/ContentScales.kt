/*
 * Exposes Compose's crop, fit and fill-bounds content scales as static fields Java code can read.
 */
package uilayout

typealias ContentScale = androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val CROP: ContentScale = ContentScale.Crop
    @JvmField val FIT: ContentScale = ContentScale.Fit
    @JvmField val FILL_BOUNDS: ContentScale = ContentScale.FillBounds
}
