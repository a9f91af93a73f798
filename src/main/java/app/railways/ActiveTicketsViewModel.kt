/*
 * Holds screen state for active tickets. The initial transport type comes from saved preferences,
 * and creating the view model starts an ActiveTicketsTask through the base class's action runner.
 */
package app.railways

import app.base.ErrorHandler
import app.base.LoadingHandler
import app.base.UseCaseViewModel
import app.container.StateContainer
import app.remote.TransitRepository
import app.settings.AppSettings
import app.state.ContainerFactory
import app.tickets.ActiveTicketsTask

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import uz.atto.android.core.models.railways.TransportType

class ActiveTicketsViewModel(
    loadingHandler: LoadingHandler,
    errorHandler: ErrorHandler,
    val appSettings: AppSettings,
    val railwaysRepo: TransitRepository
) : UseCaseViewModel() {

    override val defaultLoadingHandler: LoadingHandler = loadingHandler
    override val errorHandler: ErrorHandler = errorHandler
    override val flowProvider: StateContainer = ContainerFactory.create(this, Unit)

    /**
     * Maps the stored string to a TransportType. A missing preference (null) or any unrecognised
     * value falls back to Train, so "Ship" would give Train.
     */
    val _uiState = MutableStateFlow(
        BusSearchUiState(
            appSettings.preferences().getString("ticket_transport_type", null)
                .let {
                    when(it) {
                        "Bus" -> TransportType.Bus
                        "Train" -> TransportType.Train
                        "Airplane" -> TransportType.Airplane
                        else -> TransportType.Train
                    }
                },
            null,
            null,
            listOf()
        )
    )
    val uiState = _uiState.asStateFlow()

    init {
        // Runs once per instance, so the task starts as soon as the view model is built.
        launchAction(userAction = ActiveTicketsTask(this, null, 2))
    }
}
