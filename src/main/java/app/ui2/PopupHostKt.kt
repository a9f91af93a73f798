/*
 * showPopup creates a p5.v_2 from the current view, density, layout direction and a saved id, and
 * hands it the composable content. It calls show once, dismisses it when it leaves composition,
 * and pushes the latest callback, properties and layout direction to it after each successful
 * recomposition. LayoutContent measures every child with the incoming constraints and stacks all
 * of them at the top-left corner of a box as large as its biggest child.
 */
@file:JvmName("PopupHostKt")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import java.util.UUID

@Composable
fun showPopup(onDismissRequest: () -> Unit, properties: p5.t_2 = p5.t_2(7), content: @Composable () -> Unit) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val rememberCompositionContext = rememberCompositionContext()
    // Content is read through state, so the content set once below always draws the newest lambda
    // without rebuilding the dialog.
    val rememberUpdatedContent = rememberUpdatedState(content)
    // rememberSaveable keeps the same UUID across configuration changes and saved-state
    // restoration, so the popup id stays stable.
    val popupId = rememberSaveable { UUID.randomUUID() }

    // The dialog is rebuilt only when view or density change; new callback, properties or layout
    // direction values reach the existing dialog through updateParameters instead.
    val dialog = remember(view, density) {
        p5.v_2(onDismissRequest, properties, view, layoutDirection, density, popupId).apply {
            H.setContent(rememberCompositionContext) {
                rememberUpdatedContent.value()
            }
        }
    }

    // Keyed on the dialog, so show runs once for each dialog that is created.
    LaunchedEffect(dialog) {
        dialog.show()
    }

    DisposableEffect(dialog) {
        onDispose { dialog.dismiss() }
    }

    SideEffect {
        dialog.updateParameters(onDismissRequest, properties, layoutDirection)
    }
}

@Composable
fun LayoutContent(
    modifier: Modifier,
    content: @Composable () -> Unit
) = Layout(content, modifier) { measurables, constraints ->
    val placeables = measurables.map { it.measure(constraints) }
    // With no children, the width falls back to constraints.minWidth; children 40 and 60 wide give
    // a width of 60.
    val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
    val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
    layout(width, height) {
        placeables.forEach { it.placeRelative(0, 0) }
    }
}
