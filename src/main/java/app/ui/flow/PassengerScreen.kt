/*
 * Shows a passenger list screen. PassengerListScreen reads passengers from an OrdersViewModel
 * obtained through Koin, asks it to load them once, narrows them to an age band picked by the
 * filter code, and passes the result to CompanionsSection. CompanionsSection draws a back icon, a
 * title, a two-column grid of cards and an add button. It keeps no state of its own and only
 * forwards clicks to the callbacks it is given.
 */
package app.ui.flow

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.colors.AppColors
import app.core.TextStyleUtils
import theme.FontFamilies
import app.parking.theme.LocalAppColors
import app.railways.OrdersViewModel
import app.ui2.BackIconProvider
import org.koin.androidx.compose.koinViewModel
import uz.atto.android.core.models.railways.Passenger
import uz.genesis.asop.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Composable
fun PassengerListScreen(
    filter: Int,
    navController: NavController,
    onSelectPassenger: (Passenger) -> Unit,
    onAddNewPassenger: () -> Unit,
    modifier: Modifier = Modifier
) {
    // koinViewModel returns the same instance for the current ViewModelStoreOwner, so the list
    // survives recomposition and configuration changes.
    val ordersViewModel: OrdersViewModel = koinViewModel()
    // Collection pauses while the lifecycle is below STARTED, and the screen recomposes whenever
    // the passengers flow emits.
    val passengers by ordersViewModel.passengers.collectAsStateWithLifecycle()

    // Memoized filter
    val filtered = remember(passengers, filter) {
        // Birthdays are compared as yyyy-MM-dd strings against the dates 5 and 10 years back
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // The same Calendar is moved back twice, so the order matters: the first format gives the
        // date five years ago and the second gives the date ten years ago. Both dates are fixed
        // when the remember block runs, not on each recomposition.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -5)
        val threshold = dateFormat.format(calendar.time)
        calendar.add(Calendar.YEAR, -5)
        val expired = dateFormat.format(calendar.time)
        // Any other filter value, for example 3, returns every passenger unchanged, including
        // those with a null birthday; each numbered case drops null birthdays.
        when (filter) {
            0 -> passengers.filter { passenger ->
                val birthday = passenger.birthday
                // take(10) keeps only the date part of a longer timestamp. Plain string comparison
                // then orders dates correctly because yyyy-MM-dd is fixed-width with the year
                // first. Case 0 keeps people born on or before the ten-year date, that is, aged
                // ten or more.
                birthday != null && birthday.take(10) <= expired
            }
            1 -> passengers.filter { passenger ->
                val birthday = passenger.birthday
                // Born after the ten-year date and on or before the five-year date: aged five up
                // to, but not including, ten.
                birthday != null && birthday.take(10) > expired && birthday.take(10) <= threshold
            }
            2 -> passengers.filter { passenger ->
                val birthday = passenger.birthday
                // Keeps everyone born after the ten-year date, so children under five pass here as
                // well as the five-to-ten band.
                birthday != null && birthday.take(10) > expired
            }
            else -> passengers
        }
    }

    // The Unit key runs the load once each time this screen enters composition. Later
    // recompositions do not load again.
    LaunchedEffect(Unit) {
        ordersViewModel.loadPassengers()
    }

    // A new lambda object would be made each time, so remember keeps one instance until
    // navController changes.
    val navigateBack: () -> Unit = remember(navController) { { navController.popBackStack() } }

    CompanionsSection(
        list = filtered,
        onHeaderClick = navigateBack,
        onCompanionSelect = onSelectPassenger,
        onAddCompanion = onAddNewPassenger,
        modifier = modifier
    )
}

@Composable
fun CompanionsSection(
    list: List<Passenger>,
    onHeaderClick: () -> Unit,
    onCompanionSelect: (Passenger) -> Unit,
    onAddCompanion: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background, RectangleShape)
            .systemBarsPadding()
    ) {
        // clip comes before clickable, so the ripple is drawn inside the circle. The icon has no
        // content description.
        Icon(
            imageVector = BackIconProvider.getIcon(),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp, top = 9.dp)
                .clip(CircleShape)
                .clickable(onClick = onHeaderClick),
            tint = AppColors.Icon
        )
        Text(
            text = stringResource(R.string.my_companions),
            modifier = Modifier.padding(16.dp),
            color = LocalAppColors.current.text.primary,
            fontSize = TextStyleUtils.fixedSp(24),
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamilies.main,
            lineHeight = TextStyleUtils.fixedSp(32)
        )
        // weight(1f) gives the grid all the height left in the Column, which keeps the button
        // below it on screen however long the list gets.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 4.dp, end = 12.dp)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(9.dp)
        ) {
            // No key is given, so grid items are identified by their position in the list.
            items(list) { passenger ->
                CompanionCard(
                    passenger = passenger,
                    onClick = { onCompanionSelect(passenger) }
                )
            }
        }
        Button(
            onClick = onAddCompanion,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 40.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Accent),
            contentPadding = PaddingValues(16.dp)
        ) {
            Text(text = stringResource(R.string.add_companion))
        }
    }
}
