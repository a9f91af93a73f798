package app.parking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.hybrid.Formatters
import app.parking.theme.LocalAppColors
import parking.ParkingAction
import parking.ParkingStatus
import parking.UiState2
import uz.atto.android.core.models.parking.ParkingDetails
import uz.atto.android.core.models.parking.RegisteredCar
import uz.genesis.asop.R

/**
 * A page of the parking screen's car pager: the car of [page] in the state's cars, its registration
 * number over its brand and model.
 */
@Composable
fun CarPage(page: Int, pagerState: PagerState, uiState: UiState2, navController: c8.s_2) {
    val car = uiState.cars.getOrNull(page) ?: return
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(colors.surface.secondary)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(text = car.regNumber.orEmpty(), color = colors.text.primary, style = MaterialTheme.typography.titleLarge)
        Text(
            text = listOfNotNull(car.brand, car.model).joinToString(" "),
            color = colors.text.secondary,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * The parkings of the shown car: when they were updated, then each parking's card, or a note that
 * all are paid.
 */
@Composable
fun ParkingsContent(
    car: RegisteredCar?,
    parkings: List<*>,
    uiState: UiState2,
    updatedTime: String?,
    navController: c8.s_2,
    onAction: (ParkingAction) -> Unit
) {
    if (car == null) return
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        if (updatedTime != null) {
            Text(
                text = stringResource(R.string.updated_time_format, updatedTime),
                color = colors.text.secondary,
                style = MaterialTheme.typography.labelSmall
            )
        }
        if (parkings.isEmpty()) {
            Text(
                text = stringResource(R.string.parking_all_paid),
                color = colors.text.secondary,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // Each parking's card (the first commit's ParkingList: paid with its free time, unpaid with
        // the amount and the countdown from the last update); a tap opens its status screen when
        // the car's number and the parking's id are known (as DispatchLambda kind 7 does), and a
        // countdown running out recalculates.
        ParkingList(
            uiState.updatedTime?.time,
            updatedTime,
            parkings.filterIsInstance<ParkingDetails>(),
            { parking ->
                val regNumber = car.regNumber
                val id = parking.id
                if (regNumber != null && id != null) {
                    navController.navigate(ParkingStatus(regNumber, id))
                }
            },
            { onAction(ParkingAction.Calculate) },
            Modifier.fillMaxWidth()
        )
    }
}
