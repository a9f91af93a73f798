package app.compose2

import app.base.UseCaseViewModel
import kotlinx.coroutines.flow.StateFlow

// The terminals view model's loading flag and error messages, under the names the map screen
// collects them by.

/** True while a load of the view model runs. */
val UseCaseViewModel.loading: StateFlow<Boolean> get() = defaultLoadingHandler.loading

/** The errors waiting to be shown, newest first. */
val UseCaseViewModel.messages: StateFlow<List<Exception>> get() = errorHandler.items
