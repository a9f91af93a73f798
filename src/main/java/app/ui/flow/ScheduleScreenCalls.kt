package app.ui.flow

import app.railways.BookingViewModel

import uz.atto.android.core.models.railways.TrainInfo
import java.util.Date

// The schedule screen's calls on its view model (app.ui.flow.ScheduleScreen), under the names it passes them by.

/** Reloads the trains of the chosen route and date (the search the form starts). */
fun BookingViewModel.loadTrainsList() = searchTrains()

/** The trip date picked on the schedule's date strip. */
fun BookingViewModel.onDateSelected(date: Date) {
    updateState { state -> state.copy(tripDate = date) }
}

/** The train chosen in the schedule's list; its seat classes are shown next. */
fun BookingViewModel.onTrainSelected(train: TrainInfo) {
    updateState { state -> state.copy(selectedTrain = train) }
}
