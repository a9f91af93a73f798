package app.ui.flow

import app.railways.PaymentViewModel
import app.railways.TrainSearchViewModel
import com.google.android.gms.maps.model.LatLng
import app.common.showToast
import kotlin.jvm.internal.o_2
import kotlinx.coroutines.BuildersKt
import kotlinx.serialization.descriptors.SerialDescriptor
import uz.atto.android.core.models.Terminal
import uz.genesis.asop.R
import uz.genesis.asop.data.models.AppInfo
import uz.genesis.asop.ui.main.terminals.TerminalsActivity
import app.hybrid.MapNavigator

/**
 * Binds a receiver and dispatches on kind. Each kind casts the receiver and both arguments to
 * fixed types.
 */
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
                vm.selectionStart = (a as Number).toInt()
                vm.selectionEnd = b as Boolean
                Unit
            }

            1 -> {
                val vm = receiver as PaymentViewModel
                val cardNumber = a as d5.z_2
                val cardExpiry = b as d5.z_2
                val transform = b2.n_2(9, cardNumber, cardExpiry)
                // retries until the state flow accepts the update
                while (true) {
                    val current = vm.uiState.getValue()
                    val newValue = transform.invoke(current)
                    // Each retry re-reads the state, so the transform is applied to the value held
                    // at that moment.
                    if (vm.uiState.j(current, newValue)) break
                }
                Unit
            }

            2 -> {
                val receiver2 = receiver as dm.i_2
                val desc = a as SerialDescriptor
                val index = (b as Number).toInt()
                // True only for a required element whose descriptor's c() holds; optional elements
                // always give false. The same value is stored in b and returned.
                val result = !desc.isElementOptional(index) && desc.getElementDescriptor(index).c()
                receiver2.b = result
                result
            }

            3 -> {
                val oldState = a as s3.s_2
                val newState = b as s3.s_2
                val view = receiver as k1.f0_2
                // Nothing happens unless Z is set and the focus actually changed.
                if (view.Z) {
                    val isFocused = newState.isFocused()
                    if (isFocused != oldState.isFocused()) {
                        view.x0?.invoke(isFocused)
                        if (isFocused) {
                            BuildersKt.c(
                                view.D0(),
                                null,
                                null,
                                b2.m2_2(view, null, 12),
                                3,
                            )
                            val rootRef = kotlin.jvm.internal.f0_2(0)
                            n4.o_2.s(
                                view,
                                jq.b_2(2, rootRef, view),
                            )
                            val root = rootRef.a as w1.d0_2?
                            root?.a()
                            view.z0 = root
                            if (view.A0 != null && view.A0!!.M0().Z) {
                                view.V0()?.R0(view.A0)
                            }
                        } else {
                            // On focus loss z0 is released and cleared, and R0 receives null.
                            view.z0?.b()
                            view.z0 = null
                            view.V0()?.R0(null)
                        }
                        n4.o_2.n(view)
                        val target = view.w0
                        if (target != null) {
                            if (isFocused) {
                                val pressKey = view.y0
                                // Any stored key is sent once wrapped in q1.e_2 and then cleared.
                                // This keeps at most one value in y0 before a new q1.d_2 is sent
                                // and kept.
                                if (pressKey != null) {
                                    view.U0(target, q1.e_2(pressKey))
                                    view.y0 = null
                                }
                                val up = q1.d_2()
                                view.U0(target, up)
                                view.y0 = up
                            } else {
                                val pressKey = view.y0
                                if (pressKey != null) {
                                    view.U0(target, q1.e_2(pressKey))
                                    view.y0 = null
                                }
                            }
                        }
                    }
                }
                Unit
            }

            else -> {
                val app = a as AppInfo?
                val terminal = b as Terminal
                val activity = receiver as TerminalsActivity
                val loc = activity.lastLocation
                val lat = terminal.lat
                // A terminal missing either coordinate is ignored, with no toast.
                if (lat != null) {
                    val lng = terminal.lng
                    if (lng != null) {
                        val dest = LatLng(lat, lng)
                        // Without a known location this tap only shows a toast and requests a
                        // location. The route is not opened, so the user must tap again.
                        if (loc == null) {
                            activity.showToast(
                                R.string.please_wait_until_current_location_determined,
                            ).show()
                            activity.requestLocation()
                        } else {
                            val origin = LatLng(loc.latitude, loc.longitude)
                            // A chosen app opens the route in that package; a null app falls back
                            // to the generic route.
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
