/*
 * Lets code outside a Column give a modifier a Column child's horizontal alignment, through
 * foundation-layout's internal ColumnScopeInstance, hence the suppressed visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.constraint

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ConstraintLinks {
    /** `Modifier.align(alignment)` of a child in a Column. */
    @JvmStatic
    fun align(alignment: Alignment.Horizontal, modifier: Modifier): Modifier = with(ColumnScopeInstance) { modifier.align(alignment) }
}
