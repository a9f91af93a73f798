/*
 * Provides the app's bottom sheet and main button. ubuBottomSheet wraps Material's
 * ModalBottomSheetLayout around an empty screen slot and stacks a drag handle, the caller's
 * content and a bottom spacer in a bordered column. A coroutine keyed to the sheet state turns
 * each change of its visibility to hidden into a dismiss callback. ubuButton only forwards to
 * app.ui.components.PrimaryButton.
 */
package components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/**
 * The app's modal bottom sheet (Material ModalBottomSheetLayout over nothing, so it can sit on top
 * of a screen): the drag handle centred at its top, then [content], then [bottomContentPadding] dp.
 * [onDismissRequest] runs each time the sheet goes from shown to hidden.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ubuBottomSheet(
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    state: ModalBottomSheetState,
    onDismissRequest: () -> Unit,
    sheetShape: Shape,
    bottomContentPadding: Int = 0,
    borderColor: Color,
    scrim: Color,
    dragHandle: @Composable () -> Unit,
) {
    // Held as updated state so the running collector calls the newest onDismissRequest, without
    // restarting when the caller passes a new lambda.
    val dismiss = rememberUpdatedState(onDismissRequest)
    // Keyed on state: passing a different sheet state cancels this collector and starts one for
    // the new state.
    LaunchedEffect(state) {
        // snapshotFlow emits only when isVisible changes, and drop(1) skips the value it has when
        // collection starts, so a sheet that starts hidden doesn't dismiss at once. After that,
        // each shown-to-hidden change calls dismiss exactly once.
        snapshotFlow { state.isVisible }.drop(1).filter { !it }.collect { dismiss.value() }
    }
    // The empty trailing lambda is the screen content, so this layout draws only the sheet and its
    // scrim.
    ModalBottomSheetLayout(
        sheetContent = {
            Column(Modifier.fillMaxWidth().border(1.dp, borderColor, sheetShape)) {
                // The border uses the sheet shape, so it follows the rounded corners. The handle
                // row spans the width, with 8dp above and below.
                Box(Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
                    dragHandle()
                }
                content()
                // bottomContentPadding is read as dp, so the default 0 adds a spacer of no height.
                Spacer(Modifier.height(bottomContentPadding.dp))
            }
        },
        modifier = modifier,
        sheetState = state,
        sheetShape = sheetShape,
        scrimColor = scrim,
    ) {}
}

/** The app's main action button (app.ui.components.PrimaryButton). */
@Composable
fun ubuButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    app.ui.components.PrimaryButton(text = text, onClick = onClick, modifier = modifier, enabled = enabled)
