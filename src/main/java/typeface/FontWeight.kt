/*
 * Holds Compose's FontWeight constants as @JvmField statics for Java callers; sharing Compose's
 * class name, it needs a qualified name or alias wherever both are used.
 */
package typeface

/** FontWeight.Companion constants as static fields, for the Java callers. */
object FontWeight {
    @JvmField val W100 = androidx.compose.ui.text.font.FontWeight.W100
    @JvmField val W200 = androidx.compose.ui.text.font.FontWeight.W200
    @JvmField val W300 = androidx.compose.ui.text.font.FontWeight.W300
    @JvmField val W400 = androidx.compose.ui.text.font.FontWeight.W400
    @JvmField val W500 = androidx.compose.ui.text.font.FontWeight.W500
    @JvmField val W700 = androidx.compose.ui.text.font.FontWeight.W700
}
