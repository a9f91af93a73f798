package paragraph

import androidx.compose.ui.text.font.FontFamily
import tracking.TypefaceTracker

/** What a paragraph's span code needs: the font resolver and the typefaces resolved so far. */
class ParagraphIntrinsics(@JvmField val fontResolver: FontFamily.Resolver) {
    @JvmField var typefaceChain: TypefaceTracker? = null
}
