/*
 * Holds two map-screen composables. BottomSheet wraps ModalBottomSheetLayout and turns each move
 * of the sheet state to Hidden into an onDismiss call. MapTypeDialog lays out a row of buttons,
 * one per map type, plus a my-location button. Both keep no state of their own: the sheet state,
 * the current map type and all callbacks come from the caller, who must update mapType in
 * onMapTypeChange for the disabled button to move.
 */
package app.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.google.maps.android.compose.MapType
import uz.genesis.asop.R

/**
 * A modal bottom sheet over [content]; [onDismiss] runs when the sheet has gone hidden, so the
 * caller can clear what it showed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheet(
    sheetContent: @Composable ColumnScope.() -> Unit,
    sheetState: ModalBottomSheetState,
    onDismiss: () -> Unit,
    sheetGesturesEnabled: Boolean,
    sheetShape: Shape,
    sheetElevation: Dp,
    sheetBackgroundColor: Color,
    sheetContentColor: Color,
    scrimColor: Color,
    content: @Composable () -> Unit,
) {
    // Keyed on currentValue, the effect restarts on each settled state change; it also runs at
    // first composition, so a sheet that starts Hidden calls onDismiss at once.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) onDismiss()
    }
    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        sheetState = sheetState,
        sheetGesturesEnabled = sheetGesturesEnabled,
        sheetShape = sheetShape,
        sheetElevation = sheetElevation,
        sheetBackgroundColor = sheetBackgroundColor,
        sheetContentColor = sheetContentColor,
        scrimColor = scrimColor,
        content = content,
    )
}

/** The map's type choices (normal, satellite, hybrid, terrain) and the button to the user's position. */
@Composable
fun MapTypeDialog(
    mapType: MapType,
    onMapTypeChange: (MapType) -> Unit,
    onNavigateToMyLocation: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // The button for the type already shown is disabled, so only picking a different type
        // calls onMapTypeChange.
        listOf(MapType.NORMAL, MapType.SATELLITE, MapType.HYBRID, MapType.TERRAIN).forEach { type ->
            TextButton(onClick = { onMapTypeChange(type) }, enabled = type != mapType) {
                // The label comes from the enum name, e.g. SATELLITE becomes Satellite.
                Text(type.name.lowercase().replaceFirstChar { it.uppercase() })
            }
        }
        IconButton(onClick = onNavigateToMyLocation) {
            Icon(painterResource(R.drawable.ic_my_location), contentDescription = null)
        }
    }
}
