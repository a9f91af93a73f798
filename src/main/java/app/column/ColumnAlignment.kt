/*
 * Applies a column child's horizontal alignment outside a ColumnScope lambda through
 * ColumnScopeInstance, which the file-level suppressions allow this code to reach.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.column

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** ColumnScope's `Modifier.align(alignment)` as a static call. */
object ColumnAlignment {
    @JvmStatic
    fun align(alignment: Alignment.Horizontal, modifier: Modifier): Modifier =
        with(ColumnScopeInstance) { modifier.align(alignment) }
}
