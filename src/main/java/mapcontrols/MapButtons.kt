/*
 * Lays out a column of map controls. The bottom row spans the full width and holds a layers
 * toggle, a QR button and a location button. A row of map type choices is composed above it only
 * while the toggle is open. The open flag is remembered local state, so it survives recomposition
 * but starts closed again when the composable re-enters composition. Picking a type calls
 * onSelectMapType and leaves the choice row open.
 */
package mapcontrols

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.colors.ColorsProvider
import maps.MapTypeEnum
import uz.genesis.asop.R

/**
 * The buttons over a map: the map type switch (its options open above the row), the QR scan
 * button and "my location". With [isPrimaryColor] the QR button is drawn in the theme's primary
 * colour, else on the surface.
 */
@Composable
fun MapButtons(
    currentMapType: MapTypeEnum,
    onSelectMapType: (MapTypeEnum) -> Unit,
    onSearchMyLocation: () -> Unit,
    modifier: Modifier = Modifier,
    onClickQrBtn: () -> Unit = {},
    isPrimaryColor: Boolean = false,
) {
    val colors = ColorsProvider.current.colors
    // Only the layers button flips this flag.
    var isExpanded by remember { mutableStateOf(false) }
    // Default, pressed, focused and hovered elevation are all zero, so the buttons stay flat and
    // rely on their borders rather than shadows.
    val noElevation = FloatingActionButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp)

    Column(modifier = modifier) {
        // The choice row is composed before the control row, which puts it above that row. When
        // the flag is off, the choice row takes no space in the column.
        if (isExpanded) {
            Row(modifier = Modifier.padding(bottom = 10.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Only these three values are offered, in this order. If currentMapType is none of
                // them, every choice keeps the outline border.
                listOf(MapTypeEnum.NORMAL, MapTypeEnum.SATELLITE, MapTypeEnum.HYBRID).forEach { type ->
                    FloatingActionButton(
                        onClick = { onSelectMapType(type) },
                        modifier = Modifier.border(
                            1.dp,
                            if (type == currentMapType) colors.primary else colors.outline,
                            RoundedCornerShape(10.dp)
                        ),
                        containerColor = colors.surface,
                        elevation = noElevation,
                    ) {
                        // Shows the enum constant name as it stands, for example SATELLITE.
                        Text(text = type.name, color = colors.textPrimary, modifier = Modifier.padding(horizontal = 8.dp))
                    }
                }
            }
        }
        // SpaceBetween puts the three buttons at the start, centre and end of the full width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Its border turns primary while the choices are open, which marks the toggle state.
            FloatingActionButton(
                onClick = { isExpanded = !isExpanded },
                modifier = Modifier.border(1.dp, if (isExpanded) colors.primary else colors.outline, CircleShape),
                shape = CircleShape,
                containerColor = colors.surface,
                elevation = noElevation,
            ) {
                Icon(imageVector = Icons.Default.Layers, contentDescription = null, tint = colors.onBackground)
            }
            // Unlike its neighbours, this button has no border.
            FloatingActionButton(
                onClick = onClickQrBtn,
                shape = CircleShape,
                containerColor = if (isPrimaryColor) colors.primary else colors.surface,
                elevation = noElevation,
            ) {
                // The tint switches along with the container: onPrimary on primary, onBackground
                // on surface.
                Icon(
                    painter = painterResource(R.drawable.ic_qr_code),
                    contentDescription = null,
                    tint = if (isPrimaryColor) colors.onPrimary else colors.onBackground
                )
            }
            // Only forwards the tap; finding the location is left to onSearchMyLocation.
            FloatingActionButton(
                onClick = onSearchMyLocation,
                modifier = Modifier.border(1.dp, colors.outline, CircleShape),
                shape = CircleShape,
                containerColor = colors.surface,
                elevation = noElevation,
            ) {
                Icon(imageVector = Icons.Default.MyLocation, contentDescription = null, tint = colors.onBackground)
            }
        }
    }
}
