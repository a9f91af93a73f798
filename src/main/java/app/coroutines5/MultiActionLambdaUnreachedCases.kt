/*
 * Each private function holds one branch of MultiActionLambda's kind dispatch. The branch casts
 * the receiver, input or argument to the type that its kind expects, then takes a single step: it
 * collects a flow into a collector, removes a device and queues a follow-up intent, opens a URI,
 * or reduces a StateEmitter with an s_2 value. The casts are not checked against the kind, so a
 * mismatched object throws ClassCastException at the first cast.
 */
package app.coroutines5

import android.net.Uri
import app.callbacks.StateCallback
import app.effects.EffectLambda
import app.files.FileViewModel
import app.flow.EventStream
import app.mvi.ContainerUtils
import app.mvi.reduce
import app.runtime.StateHolder
import app.state.StateEmitter
import app.coroutines4.EventCollector
import app.transit.StationsViewModel
import app.ui.PairCollector
import com.google.android.gms.internal.mlkit_vision_face_bundled.tc_2
import io.ktor.utils.io.s_2
import uz.atto.android.core.models.devices.ActiveDevice
import uz.atto.android.core.models.stations.MetroStation
import uz.atto.android.core.models.stations.StationList
import uz.genesis.asop.ui.settings.ChangePasswordActivity

// Cases of MultiActionLambda that nothing in the app starts (the app starts kinds 1, 3, 6-10, 12 and 13; no construction passes 0, 2, 4, 5, 14, 15 or 28) and that name classes the first commit lacks under any name (app.callbacks.StateCallback, app.effects.EffectLambda, app.files.FileViewModel, app.flow.EventStream, app.ui.PairCollector, io.ktor.utils.io.s_2). Moved here unchanged; this file stays out of the build (build/excluded.txt).

private fun case0() {
            0 -> {
                val activity = receiver as ChangePasswordActivity
                val context = activity.viewModel.events
                // The StateHolder argument is wrapped in a StateCallback of kind 1, which is
                // wrapped again in an EventCollector of kind 2. Collecting the view model's event
                // flow hands each event to that chain.
                val flow = StateCallback(argument as StateHolder, 1)
                context.flow.collect(EventCollector(flow, 2))
            }
}

private fun case2() {
            2 -> {
                val viewModel = receiver as ActiveDevicesViewModel
                val device = argument as ActiveDevice
                // The follow-up steps run only when removeDevice returns true. Otherwise the
                // branch does nothing.
                if (viewModel.devices.removeDevice(device)) {
                    // After the removal, MultiActionLambda kind 3 is queued as a new intent on the
                    // same view model. tc_2.a then receives an EffectLambda built with 2, 1 and
                    // null.
                    ContainerUtils.intent(viewModel, MultiActionLambda(viewModel, 3), 3)
                    tc_2.a(viewModel, EffectLambda(2, 1, null))
                }
            }
}

private fun case4() {
            4 -> {
                val collector = input as StateEmitter
                val device = argument as ActiveDevice
                // The number passed to s_2 differs per branch: 3 here with the device, 8 with a
                // station list and 9 with a single station.
                collector.reduce(s_2(3, device))
            }
}

private fun case5() {
            5 -> {
                val repository = (receiver as FileViewModel).repository
                val uri = argument as Uri
                repository.open(uri)
            }
}

private fun case14() {
            14 -> {
                val collector = input as StateEmitter
                val stationRepository = (argument as StationsViewModel).stations
                // The station repository's requests object is cast to RequestRunner and executes a
                // LoaderLambda of kind 12 bound to that repository. The result is cast to
                // StationList before it is reduced into the state.
                val stations = (stationRepository.requests as RequestRunner)
                    .execute(LoaderLambda(stationRepository, null, 12)) as StationList
                collector.reduce(s_2(8, stations))
            }
}

private fun case15() {
            15 -> {
                val collector = input as StateEmitter
                val station = argument as MetroStation
                collector.reduce(s_2(9, station))
            }
}

private fun case28() {
            28 -> {
                val repository = receiver as EventStream
                val flow = argument as StateHolder
                val callback = StateCallback(flow, 2)
                // This StateCallback uses kind 2, where case 0 uses 1. It is paired with the same
                // StateHolder in a PairCollector of kind 4.
                repository.flow.collect(PairCollector(4, callback, flow))
            }
}
