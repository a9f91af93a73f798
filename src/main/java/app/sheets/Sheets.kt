/*
 * Wraps Material's ModalBottomSheetLayout with every setting made a required parameter, so each
 * caller must choose the shape, elevation, background and scrim colour instead of relying on
 * Material's defaults.
 */
package app.sheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** The app's modal bottom sheet: Material's ModalBottomSheetLayout with the main screen's settings. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppModalBottomSheetLayout(
    sheetContent: @Composable ColumnScope.() -> Unit,
    sheetState: ModalBottomSheetState,
    sheetShape: Shape,
    sheetElevation: Dp,
    sheetBackgroundColor: Color,
    scrimColor: Color,
    content: @Composable () -> Unit,
) {
    // Each argument is passed through unchanged under its own name; content is drawn beneath the
    // sheet and its scrim.
    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        sheetState = sheetState,
        sheetShape = sheetShape,
        sheetElevation = sheetElevation,
        sheetBackgroundColor = sheetBackgroundColor,
        scrimColor = scrimColor,
        content = content,
    )
}
