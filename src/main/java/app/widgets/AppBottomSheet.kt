package app.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** The app's modal bottom sheet (the transfer details): Material 3's ModalBottomSheet, content first. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    shape: Shape,
    tonalElevation: Dp,
    containerColor: Color,
    scrimColor: Color,
    dragHandle: @Composable (() -> Unit)?,
) = ModalBottomSheet(
    onDismissRequest = onDismissRequest, modifier = modifier, sheetState = sheetState, shape = shape,
    containerColor = containerColor, tonalElevation = tonalElevation, scrimColor = scrimColor,
    dragHandle = dragHandle, content = content,
)
