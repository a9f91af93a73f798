@file:Suppress("UNCHECKED_CAST")

package app.foundation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

// Compose foundation-layout under the names the files use (see the layout package).

typealias Arrangements = layout.Arrangements
typealias ColumnLayout = layout.ColumnPolicies

/** The pieces of `Box` that the inlined boxes call. */
object BoxLayout {
    /** The measure policy of a box with this content alignment. */
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        layout.BoxLayout.measurePolicy(alignment, propagateMinConstraints)

    /** `Box(modifier)`: a box with no content. */
    @JvmStatic
    fun Box(modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Box(modifier) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The window-insets paddings. */
object InsetsModifiers {
    /** `systemBarsPadding()`. */
    @JvmStatic
    fun withSystemBars(modifier: Modifier): Modifier = modifier.systemBarsPadding()

    /** `statusBarsPadding()`. */
    @JvmStatic
    fun withStatusBars(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    /** `navigationBarsPadding()`. */
    @JvmStatic
    fun withNavigationBars(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
