/*
 * Wraps a chosen station as a no-argument function, so it can be passed anywhere a () -> Unit is
 * expected, such as a click handler. Calling it launches stationUpdateCoroutine in the given scope
 * with the captured arguments. It returns at once and does not wait for that coroutine.
 */
package app.ui.flow

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.railways.TrainSearchViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uz.atto.android.core.models.railways.RailwayStation

class StationUpdateAction(
    private val scope: CoroutineScope,
    private val stationViewModel: TrainSearchViewModel,
    private val station: RailwayStation,
    private val loadingFlag: Ref.BooleanRef,
    private val onDone: SoftwareKeyboardController?,
    private val loadingFlow: MutableState<Boolean>,
    private val fromNameFlow: MutableState<String>,
    private val toNameFlow: MutableState<String>,
    private val doneFlow: MutableState<Boolean>,
) : () -> Unit {

    /**
     * Each call starts a separate coroutine, so repeated calls apply the same station again.
     */
    override fun invoke() {
        scope.launch {
            stationUpdateCoroutine(
                stationViewModel = stationViewModel,
                station = station,
                loadingFlag = loadingFlag,
                onDone = onDone,
                loadingFlow = loadingFlow,
                fromNameFlow = fromNameFlow,
                toNameFlow = toNameFlow,
                doneFlow = doneFlow
            )
        }
    }
}
