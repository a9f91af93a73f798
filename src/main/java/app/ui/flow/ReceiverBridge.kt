/*
 * Maps a two-argument call onto one of three fixed actions, chosen by kind. Each action runs on
 * the object held as receiver, which is passed to the superclass together with the arity, owner,
 * name, signature and flags. Kind 0 stores a number and a boolean on a train-search view model.
 * Kind 1 rewrites a payment view model's UI state in a loop until the write is accepted. Every
 * other kind opens a route from the activity's last known location to a terminal.
 */
package app.ui.flow

import app.railways.PaymentViewModel
import app.railways.TrainSearchViewModel
import com.google.android.gms.maps.model.LatLng
import app.common.showToast
import kotlin.jvm.internal.o_2
import kotlinx.coroutines.flow.getValue
import kotlinx.coroutines.flow.j
import uz.atto.android.core.models.Terminal
import uz.genesis.asop.R
import uz.genesis.asop.data.models.AppInfo
import uz.genesis.asop.ui.main.terminals.TerminalsActivity
import app.hybrid.MapNavigator

class ReceiverBridge(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : o_2(arity, flags, owner, receiver, name, signature), (Any?, Any?) -> Any? {

    override fun invoke(a: Any?, b: Any?): Any? {
        return when (kind) {
            0 -> {
                val vm = receiver as TrainSearchViewModel
                // a may be any Number. toInt truncates fractions, so 3.9 is stored as 3.
                vm.selectionStart = (a as Number).toInt()
                vm.selectionEnd = b as Boolean
                Unit
            }

            1 -> {
                val vm = receiver as PaymentViewModel
                val cardNumber = a as d5.z_2
                val cardExpiry = b as d5.z_2
                // The transform is built once from both card values and then reused on every pass
                // of the loop below.
                val transform = b2.n_2(9, cardNumber, cardExpiry)
                // retries until the state flow accepts the update
                while (true) {
                    val current = vm.uiState.getValue()
                    // Each pass reads the state afresh and applies the transform to that value.
                    // The loop exits only once j returns true for the pair just read and computed.
                    val newValue = transform.invoke(current)
                    if (vm.uiState.j(current, newValue)) break
                }
                Unit
            }

            else -> {
                // app is optional. A null value sends control to the generic route opener below
                // instead of the one that takes a package name.
                val app = a as AppInfo?
                val terminal = b as Terminal
                val activity = receiver as TerminalsActivity
                val loc = activity.lastLocation
                val lat = terminal.lat
                // A terminal missing either coordinate is skipped with no message and no location
                // request.
                if (lat != null) {
                    val lng = terminal.lng
                    if (lng != null) {
                        val dest = LatLng(lat, lng)
                        // Without a known location, the user is asked to wait and a location
                        // request starts, but no route opens. The action has to be triggered again
                        // once lastLocation is set.
                        if (loc == null) {
                            activity.showToast(
                                R.string.please_wait_until_current_location_determined,
                            ).show()
                            activity.requestLocation()
                        } else {
                            val origin = LatLng(loc.latitude, loc.longitude)
                            if (app != null) {
                                MapNavigator.openRouteInApp(
                                    activity,
                                    app.packageName,
                                    origin,
                                    dest,
                                )
                            } else {
                                MapNavigator.openRoute(activity, origin, dest)
                            }
                        }
                    }
                }
                Unit
            }
        }
    }
}
