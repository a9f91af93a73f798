/*
 * Shows a full-screen companion picker with a title and close icon, a two-column grid of cards,
 * and a full-width button at the bottom. PassengerSelectionSheet collects the view model's
 * activeOrders state and asks the view model to load passengers once when it enters composition.
 * It then passes that list and the three callbacks to CompanionList. CompanionList holds no state
 * of its own and only lays out what it is given. A tap on a card reaches onCompanionSelect through
 * PassengerListRenderer in mode 0.
 */
package app.ui.flow

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.core.ColorDefaults
import app.parking.theme.LocalParkingColors
import app.railways.OrdersViewModel
import app.railways.Passenger
import app.ui2.AppFontFamily
import app.ui2.adaptiveSp
import uz.genesis.asop.R

/**
 * The Int overload is a percentage of the shape's size, so the corners scale with the component.
 * The add button instead uses a fixed 16 dp.
 */
private val cornerShape = RoundedCornerShape(16)

/**
 * There are five avatar backgrounds, so any index into this list must stay within 0 to 4.
 */
val avatarColors = listOf(
    Color(0xFF31CC31),
    Color(0xFF3535C9),
    Color(0xFF9093A3),
    Color(0xFF0F341B),
    Color(0xFF0082C4)
)

@Composable
fun PassengerSelectionSheet(
    viewModel: OrdersViewModel,
    onDismissRequest: () -> Unit,
    onSelectPassenger: (Passenger) -> Unit,
    onAddNewPassenger: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collection pauses while the lifecycle is below STARTED, and the delegate makes each
    // recomposition read the latest value.
    val passengers by viewModel.activeOrders.collectAsStateWithLifecycle()

    // Keyed on Unit, the load runs once each time the sheet enters composition, not on every
    // recomposition. Leaving and returning starts it again.
    LaunchedEffect(Unit) {
        viewModel.loadPassengers()
    }

    CompanionList(
        companions = passengers as List<Passenger>,
        onClose = onDismissRequest,
        onCompanionSelect = onSelectPassenger,
        onAddCompanion = onAddNewPassenger,
        modifier = modifier,
    )
}

@Composable
internal fun CompanionList(
    companions: List<Passenger>,
    onClose: () -> Unit,
    onCompanionSelect: (Passenger) -> Unit,
    onAddCompanion: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalParkingColors.current

    // navigationBarsPadding comes first, so the 12 dp and 10 dp padding are added on top of the
    // system bar inset.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background)
            .navigationBarsPadding()
            .padding(horizontal = 12.dp, vertical = 10.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.my_companions),
                color = colors.text.primary,
                fontSize = adaptiveSp(18),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
                lineHeight = adaptiveSp(24),
            )
            // Modifier order matters here. Clipping before clickable keeps the ripple circular.
            // Padding after clickable leaves the full 32 dp as the touch target, while the icon
            // draws in 32 − 2 × 10 = 12 dp.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(ColorDefaults.closeButtonBackground, CircleShape)
                    .clickable(onClick = onClose)
                    .padding(10.dp),
                tint = colors.icon.primary
            )
        }

        // weight(1F) gives the grid all the height left after the header and button. The button
        // therefore stays at the bottom, and the grid scrolls instead of pushing it off screen.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .weight(1F),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(9.dp)
        ) {
            // Items have no key, so they are tracked by position and reordering the list rebinds
            // cells.
            // Each companion's card: avatar with the initial, name, sex and document
            // (PassengerListRenderer mode 0, the grid's item content in its compiled form).
            items(companions.size) { index ->
                PassengerListRenderer(0, companions) { onCompanionSelect(it as Passenger) }.Item(index)
            }
        }

        Button(
            onClick = onAddCompanion,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = ColorDefaults.primaryButton),
            contentPadding = PaddingValues(16.dp)
        ) {
            Text(text = "")
        }
    }

}
