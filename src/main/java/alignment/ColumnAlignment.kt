/*
 * Places a child horizontally within its column by appending a HorizontalAlignElement; the
 * suppression lets this code reach that element outside Compose's layout module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package alignment

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** `ColumnScope.align(alignment)`: places the child horizontally within its column. */
object ColumnAlignment {
    /**
     * Static for Java callers; the alignment element is chained after the given modifier.
     */
    @JvmStatic
    fun align(alignment: Alignment.Horizontal, modifier: Modifier): Modifier = modifier.then(HorizontalAlignElement(alignment))
}
