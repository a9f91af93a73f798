/*
 * Exposes Material 2's modal bottom sheet as a static function that takes loosely typed arguments,
 * the composer and a changed mask. It builds a composable lambda that maps null or zero arguments
 * to Material defaults, then runs it under the caller's composer. The sheet content arrives as an
 * untyped object, and app.compose.slotOf turns it into a column-scoped slot that is called with
 * the sheet's column scope.
 */
@file:Suppress("UNCHECKED_CAST")

package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.compose.slotOf

object Sheets {
    /**
     * Material 2's `ModalBottomSheetLayout(sheetContent, modifier, sheetState, sheetShape,
     * sheetElevation, sheetBackgroundColor, sheetContentColor, scrimColor)` over no screen content
     * (the sheet overlays the screen drawn before it); a null shape, a zero elevation and zero
     * colours are the defaults.
     */
    @JvmStatic
    fun modalSheet(
        sheetContent: Any, modifier: Modifier?, sheetState: ModalBottomSheetState, shape: Shape?, elevation: Float,
        backgroundColor: Color, contentColor: Long, scrimColor: Long, composer: Composer, changed: Int,
    ) {
        // Zero means "use the default" for each value. A background of 0 takes the theme surface,
        // and a contentColor of 0 takes contentColorFor of the chosen background. A scrimColor of
        // 0 takes the sheet default scrim, and an elevation of 0 the default elevation. Any other
        // Long is read as a packed Color, so passing Color.Red.value.toLong() gives Color.Red
        // back.
        val content: @Composable () -> Unit = {
            val sheetBackground = if (backgroundColor.value == 0UL) MaterialTheme.colors.surface else backgroundColor
            ModalBottomSheetLayout(
                sheetContent = { slotOf<Function3<ColumnScope, Composer, Int, Unit>>(sheetContent)(this, currentComposer, 0) },
                modifier = modifier ?: Modifier,
                sheetState = sheetState,
                sheetShape = shape ?: MaterialTheme.shapes.large,
                sheetElevation = if (elevation == 0f) ModalBottomSheetDefaults.Elevation else elevation.dp,
                sheetBackgroundColor = sheetBackground,
                sheetContentColor = if (contentColor == 0L) contentColorFor(sheetBackground) else Color(contentColor.toULong()),
                scrimColor = if (scrimColor == 0L) ModalBottomSheetDefaults.scrimColor else Color(scrimColor.toULong()),
            ) {}
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
