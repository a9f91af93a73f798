/*
 * Wraps Material's ModalBottomSheetLayout so that the visible sheet surface is drawn by
 * ModalSheetBody, not by the layout itself. The caller's shape and background colour go to
 * ModalSheetBody. The layout's own sheet background is made transparent. The caller owns
 * sheetState, which decides when the sheet is shown.
 */
package app.cards5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.AppColor

/**
 * Rounds only the two top corners, since the sheet rises from the bottom edge.
 */
val sheetCorners = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetContent(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    shape: Shape = sheetCorners,
    sheetElevation: Dp = 0.dp,
    backgroundColor: Color,
    contentColor: Color = contentColorFor(backgroundColor),
    scrimColor: Color = AppColor.PITCH_BLACK
) {
    // The trailing screen content is empty, so this layout only hosts the sheet and its scrim.
    // sheetBackgroundColor is transparent because ModalSheetBody paints backgroundColor itself
    // after a 45dp top padding, which leaves that strip see-through.
    ModalBottomSheetLayout(
        sheetContent = {
            ModalSheetBody(
                shape = shape,
                backgroundColor = backgroundColor,
                content = sheetContent
            )
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetShape = shape,
        sheetElevation = sheetElevation,
        sheetBackgroundColor = Color.Transparent,
        sheetContentColor = contentColor,
        scrimColor = scrimColor
    ) {}
}
