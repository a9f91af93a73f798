package app.compose4

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Window insets of [all] pixels on each side (`WindowInsets(0)` and the like): the scaffolds'
 * content insets as the compiled callers build them, under the name they use.
 */
class BorderStroke(private val all: Int) : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int = all
    override fun getTop(density: Density): Int = all
    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int = all
    override fun getBottom(density: Density): Int = all
}

/** Shared constant values of the compiled content lambdas. */
object Boxing2 {
    /** No content insets: the screens lay themselves out under the system bars. */
    @JvmField
    val NO_OP: BorderStroke = BorderStroke(0)

    @JvmField
    val defaultBorder: BorderStroke = BorderStroke(0)

    /** No content insets (TopUpConfirmationContent's scaffold). */
    @JvmField
    val EMPTY: BorderStroke = BorderStroke(0)

    /** No insets: what the content-window-insets lambdas return. */
    @JvmField
    val defaultValue: WindowInsets = WindowInsets(0, 0, 0, 0)

    /** `navigationBarsPadding()` under its R8 letter (s1.d_2.g), as ChangePasswordContent calls it. */
    @JvmStatic
    fun g(modifier: Modifier): Modifier = s1.d_2.g(modifier)

    /** `systemBarsPadding()` under its R8 letter (s1.d_2.k). */
    @JvmStatic
    fun k(modifier: Modifier): Modifier = s1.d_2.k(modifier)
}
