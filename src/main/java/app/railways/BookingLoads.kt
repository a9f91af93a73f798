package app.railways

import java.util.Date
import uz.atto.android.core.models.railways.RailwayStation

/**
 * The booking view model's first load (kind 1): the user's profile, for the passenger and contact
 * fields. completion is the merged lambda's.
 */
class InitialLoadContinuation(
    private val viewModel: BookingViewModel,
    completion: Any?,
    private val kind: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        val userInfo = viewModel.userRepo.loadUserInfo()
        viewModel.updateState { state -> state.copy(userInfo = userInfo) }
    }
}

/**
 * The booking view model's train search (kind 0): the trains between the two stations on the
 * date. completion is the merged lambda's.
 */
class ParkingCarContinuation(
    private val viewModel: BookingViewModel,
    private val from: RailwayStation,
    private val to: RailwayStation,
    private val date: Date,
    completion: Any?,
    private val kind: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        TicketActionLambda().loadTrainsForRoute(viewModel, from, to, date)
    }
}
