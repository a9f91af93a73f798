/*
 * Suspending action that fetches seat details for one train trip, stores them in the view model's
 * state and then preselects a car. It formats the trip date, runs the seat lookup through the
 * repository's request executor and writes the result into stateFlow. Only after that does it call
 * selectCar with the first car of the chosen seat class, if there is one.
 */
package app.railways

import java.util.Date
import kotlinx.coroutines.flow.update
import uz.atto.android.core.models.railways.DetailedTrainInfo
import uz.atto.android.core.models.railways.RailwayStation
import uz.atto.android.core.models.railways.SeatClass
import uz.atto.android.core.models.railways.TrainInfo

class LoadDetailedTrainInfo(
    private val viewModel: TrainSearchViewModel,
    private val fromStationId: RailwayStation,
    private val toStationId: RailwayStation,
    private val tripDate: Date,
    private val trainInfo: TrainInfo,
    private val selectedSeatClass: SeatClass?
) : suspend () -> Unit {

    /** The merged lambda's form (v0_2 kind 13): completion is unused. */
    constructor(
        viewModel: TrainSearchViewModel, fromStationId: RailwayStation, toStationId: RailwayStation, tripDate: Date,
        trainInfo: TrainInfo, selectedSeatClass: SeatClass?, completion: Any?
    ) : this(viewModel, fromStationId, toStationId, tripDate, trainInfo, selectedSeatClass)

    override suspend operator fun invoke() {
        val railwaysRepo = viewModel.railwaysRepo
        // The seat lookup takes the date as a string, formatted here with the repository's own
        // date format.
        val formatedDate = railwaysRepo.dateFormat.format(tripDate)
        // The executor's result is cast to DetailedTrainInfo; any other type throws
        // ClassCastException before the state is touched.
        val tripId = railwaysRepo.requestExecutor.execute {
            TicketActionLambda().loadTrainSeats(
                railwaysRepo,
                fromStationId, toStationId,
                formatedDate, trainInfo
            )
        } as DetailedTrainInfo
        // If the selected class has no cars, firstOrNull gives null and no car is selected; a null
        // seat class is passed on as it is.
        val firstSeatClass = tripId.getCarsBySeatClass(selectedSeatClass).firstOrNull()
        // update applies the copy atomically, and copy keeps every other field of the current
        // state.
        viewModel.stateFlow.update {
            it.copy(detailedTrain = tripId)
        }
        firstSeatClass?.let {
            viewModel.selectCar(firstSeatClass)
        }
    }
}
