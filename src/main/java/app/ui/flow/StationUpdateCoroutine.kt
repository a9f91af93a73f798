/*
 * Stores a station as the origin or destination of the train search state and copies its name into
 * the matching text state. It then clears doneFlow and hides the keyboard.
 */
package app.ui.flow

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.railways.TrainSearchViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import uz.atto.android.core.models.railways.RailwayStation

suspend fun stationUpdateCoroutine(
    stationViewModel: TrainSearchViewModel,
    station: RailwayStation,
    loadingFlag: Ref.BooleanRef,
    onDone: SoftwareKeyboardController?,
    loadingFlow: MutableState<Boolean>,
    fromNameFlow: MutableState<String>,
    toNameFlow: MutableState<String>,
    doneFlow: MutableState<Boolean>,
) {
    // A true loadingFlow selects the origin side and a false one the destination side; the value
    // is read once, at the start.
    if (loadingFlow.value) {
                stationViewModel.stateFlow.update { state ->
                    state.copy(origin = station)
                }
                // loadingFlag is false only while the name state is written and returns to true
                // right after.
                loadingFlag.element  = false
                fromNameFlow.value = station.name ?: ""
                loadingFlag.element  = true
            } else {
                stationViewModel.stateFlow.update { state -> state.copy(destination = station) }
                loadingFlag.element  = false
                toNameFlow.value = station.name ?: ""
                loadingFlag.element  = true
            }
            doneFlow.value = false
            // A null keyboard controller simply skips hiding.
            onDone?.hide()
}
