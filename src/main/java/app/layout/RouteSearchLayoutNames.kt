/*
 * Layout helpers for the station search sheet that forward to the shared column, row and box
 * measure policies and to Compose inset modifiers. Column and row policies are extension functions
 * on the policy holders. The box policy goes through BoxLayouts. Each call therefore ends in the
 * same remembered policy that the inlined layouts build.
 */
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

// Layout names of the station search sheet (app.ui.flow.RouteSearchSheet).

/** The scope of a Material 3 bottom sheet's content. */
typealias SheetContentScope = androidx.compose.foundation.layout.ColumnScope

val Arrangements.top: Arrangement.Vertical get() = Arrangement.Top

fun ColumnPolicies.columnPolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    column(vertical, horizontal, composer, changed)

fun RowPolicies.rowPolicy(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    row(horizontal, vertical, composer, changed)

object BoxPolicies {
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BoxLayouts.rememberBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/**
 * keyboardPadding pads by the on-screen keyboard's insets, so the sheet's content stays above the
 * keyboard.
 */
object InsetModifiers {
    @JvmStatic
    fun keyboardPadding(modifier: Modifier): Modifier = modifier.imePadding()

    @JvmStatic
    fun navigationPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
