/*
 * Backs the scooter map activity's Compose content, its route action and its no-argument actions
 * in one function object, with the kind fixed at construction. Kind 0 renders the themed shell and
 * nests kind 1 as its content. Kind 1 lays out the map with remembered vehicle, issue and event
 * values, then adds an error dialog and a page driven by the activity's state. Kind 2 opens a
 * route to a vehicle. Any kind from 2 up takes that route branch when called with two arguments.
 */
package app.scooter.map

import app.coroutines2.ScreenContentLambda2
import app.dispatch2.o_2
import app.dispatch2.p_2
import app.dispatch2.w_2
import app.dispatch2.P
import app.dispatch2.S
import app.dispatch2.V
import app.dispatch2.b0
import app.dispatch2.f
import app.dispatch2.h
import app.dispatch2.m0
import app.dispatch2.p
import c8.r0_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.hb_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.jb_2
import com.google.android.gms.maps.model.LatLng
import app.common.StringResources
import common.TextStyleUtils
import app.coroutines4.ActionDispatcher
import app.hybrid.MapNavigator
import app.izzy.ui.IssueType
import j3.j_2
import kotlin.jvm.internal.f0_2
import app.ui.flow.NavigationLambda
import theme.BannerHost
import theme.ColorsProvider
import app.cards5.TransitComposablesKt
import app.ui.PageSection
import app.ui.PaymentDialogs
import app.ui.Severity
import uz.atto.android.core.models.scooters.izzy.IzzyVehicle
import uz.genesis.asop.R
import uz.genesis.asop.data.models.AppInfo
import uz.genesis.asop.ui.scooters.ScooterMapActivity
import v7.b_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ScooterMapLambda(
    private val activity: ScooterMapActivity,
    private val kind: Int,
) : Function2<Any?, Any?, Any?>, () -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
    /**
     * Kinds 0 and 1 are composable content, which Compose invokes as (composer, changed), kind 2 the
     * route to a vehicle (two arguments); the others are the map's actions. Kotlin's casts to a
     * function type ask this.
     */
    override val arity: Int get() = if (kind <= 2) 2 else 0

    /**
     * The map destination's (app.fares.ScreenLambda kind 1) no-argument actions over the activity,
     * which it builds as this class with kind 3 (reload the vehicles around) and 4 (leave the map).
     * Written from that call site (no body in the first commit).
     */
    override fun invoke(): Any? {
        // Kind 3 launches the refresh and returns before it finishes. Every other kind finishes
        // the activity, including kinds 0 to 2 when called with no arguments.
        when (kind) {
            3 -> {
                val viewModel = activity.getScooterViewModel()
                viewModel.viewModelScope.launch { viewModel.refreshScooters() }
            }
            else -> activity.finish()
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            0 -> {
                p1 as p_2
                val int = p2 as Int
                // flag is false only when the low two bits of the mask equal 2: masks 2 and 6 give
                // false, and 0, 1 and 3 give true. Together with the lowest bit, it decides
                // through S whether the body runs or V is called.
                val flag = if ((int and 3) == 2) {
                    false
                } else {
                    true
                }
                val i = int and 1
                val composerImpl = p1 as w_2
                if (composerImpl.S(i, flag)) {
                    // Both StatusBarTheme and BannerHost receive the same value from b_2.b, cast
                    // to ColorsProvider, so a theme state holding another type throws.
                    val compose = b_2.b(activity.getThemeViewModel().themeState, null, composerImpl, 0, 7)
                    TransitComposablesKt.StatusBarTheme(
                        activity,
                        (compose.value as ColorsProvider).colorScheme,
                        composerImpl,
                        0
                    )
                    BannerHost.Render(
                        compose.value as ColorsProvider,
                        null,
                        null,
                        null,
                        j_2.e(
                            -1187570357,
                            ScooterMapLambda(activity, 1),
                            composerImpl
                        ),
                        composerImpl,
                        24576,
                        14
                    )
                } else {
                    composerImpl.V()
                }
                Unit
            }

            1 -> {
                p1 as p_2
                val int = p2 as Int
                val flag = if ((int and 3) == 2) {
                    false
                } else {
                    true
                }
                val i = int and 1
                val composerImpl = p1 as w_2
                if (composerImpl.S(i, flag)) {
                    // The result of hb_2.a over an empty array is the modifier for both the map
                    // layout and its content lambda.
                    val array = arrayOf<r0_2>()
                    val modifier = hb_2.a(array, composerImpl)
                    val finalLambda = MapScreen.INSTANCE
                    val intRef = f0_2()
                    // Only when P returns o_2.a is a new IzzyVehicle made and given to m0;
                    // otherwise the returned value is used, and it must be an IzzyVehicle or the
                    // cast throws. The issue and the four events below follow the same steps.
                    val slotVehicle = composerImpl.P()
                    val empty = o_2.a
                    val compose = slotVehicle == empty
                    val vehicleValue = if (compose) {
                        val izzyVehicle = IzzyVehicle()
                        composerImpl.m0(izzyVehicle)
                        izzyVehicle
                    } else {
                        slotVehicle
                    }
                    // The holder, not the vehicle itself, is what ScreenContentLambda2 receives
                    // below.
                    intRef.a = vehicleValue as IzzyVehicle
                    val objectRef = f0_2()
                    val slotIssue = composerImpl.P()
                    val compose2 = slotIssue == empty
                    val issueValue = if (compose2) {
                        // DAMAGED_SCOOTER is only the default created on the first pass; later
                        // passes keep whatever P returns.
                        val issueType = IssueType.DAMAGED_SCOOTER
                        composerImpl.m0(issueType)
                        issueType
                    } else {
                        slotIssue
                    }
                    objectRef.a = issueValue as IssueType
                    val slotEvent3 = composerImpl.P()
                    val compose3 = slotEvent3 == empty
                    val event3Value = if (compose3) {
                        // NavigationLambda kinds 16 to 19 are remembered in this order and passed
                        // in this order as the four event arguments of jb_2.b.
                        val obj = NavigationLambda(16)
                        composerImpl.m0(obj)
                        obj
                    } else {
                        slotEvent3
                    }
                    val event3 = event3Value as Function1<*, *>
                    val slotEvent8 = composerImpl.P()
                    val compose4 = slotEvent8 == empty
                    val event8Value = if (compose4) {
                        val obj2 = NavigationLambda(17)
                        composerImpl.m0(obj2)
                        obj2
                    } else {
                        slotEvent8
                    }
                    val event8 = event8Value as Function1<*, *>
                    val slotEvent9 = composerImpl.P()
                    val compose5 = slotEvent9 == empty
                    val event9Value = if (compose5) {
                        val obj3 = NavigationLambda(18)
                        composerImpl.m0(obj3)
                        obj3
                    } else {
                        slotEvent9
                    }
                    val event9 = event9Value as Function1<*, *>
                    val slotEvent10 = composerImpl.P()
                    val compose6 = slotEvent10 == empty
                    val event10Value = if (compose6) {
                        val obj4 = NavigationLambda(19)
                        composerImpl.m0(obj4)
                        obj4
                    } else {
                        slotEvent10
                    }
                    val event10 = event10Value as Function1<*, *>
                    // The content shares the modifier and both holders with this pass.
                    val content = ScreenContentLambda2(
                        activity,
                        modifier,
                        intRef,
                        objectRef,
                        3
                    )
                    jb_2.b(
                        modifier,
                        finalLambda,
                        null,
                        null,
                        null,
                        event3,
                        event8,
                        event9,
                        event10,
                        content,
                        composerImpl,
                        920125488,
                        0,
                        1084
                    )
                    // The value from b_2.b over mapLazy is null or a Throwable; non-null takes the
                    // error dialog branch.
                    val compose7 = b_2.b(activity.mapLazy.value, null, composerImpl, 0, 7)
                    val value = compose7.value as Throwable?
                    if (value == null) {
                        composerImpl.b0(-1259559051)
                    } else {
                        composerImpl.b0(-1259559050)
                        val level = Severity.ERROR
                        val res = StringResources.getString(composerImpl, R.string.error_happened)
                        // A Throwable with no message shows "-".
                        val message = value.message ?: "-"
                        // The dispatcher is rebuilt when f on the state or h on the activity
                        // returns true, or when the slot equals o_2.a. Both f and h are always
                        // evaluated, because `or` does not short-circuit.
                        val flag2 = composerImpl.f(compose7) or composerImpl.h(activity)
                        val slotDispatcher = composerImpl.P()
                        val dispatcher = if (flag2 or (slotDispatcher == empty)) {
                            val created =
                                ActionDispatcher(18, activity, compose7)
                            composerImpl.m0(created)
                            created
                        } else {
                            slotDispatcher
                        }
                        val event17 = dispatcher as Function0<Unit>
                        // The dispatcher is passed as the dialog's fourth argument, after the
                        // ERROR level, the error_happened string and the message.
                        PaymentDialogs.showTypedDialog(
                            level,
                            res,
                            message,
                            event17,
                            null,
                            null,
                            composerImpl,
                            6
                        )
                    }
                    // Runs after either branch, so every path makes one b0 call followed by this
                    // one p(false) call.
                    composerImpl.p(false)
                    val compose18 = b_2.b(
                        activity.locationLazy.value,
                        null,
                        composerImpl,
                        0,
                        7
                    )
                    // The value from b_2.b over locationLazy is cast to Boolean, so null throws;
                    // only true shows the page.
                    if (compose18.value as Boolean) {
                        composerImpl.b0(-1258745920)
                        PageSection.ShowPage(null, composerImpl, 0)
                    } else {
                        composerImpl.b0(-1268493033)
                    }
                    composerImpl.p(false)
                } else {
                    composerImpl.V()
                }
                Unit
            }

            else -> {
                // p1 may be null and selects the navigation app; p2 is the vehicle to reach.
                val appInfo = p1 as AppInfo?
                val model = p2 as IzzyVehicle
                val latLng = activity.locationStateFlow.value as LatLng?
                // Vehicles without full coordinates cannot be routed to
                val lat = model.coordinates?.lat ?: return Unit
                val lng = model.coordinates?.lng ?: return Unit
                // Example: a vehicle at lat 41.3, lng 69.2 gives the destination LatLng(41.3,
                // 69.2).
                val destination = LatLng(lat, lng)
                // The current location is checked before the app choice. Without it, the user gets
                // a long toast, the settings check runs again and no route opens on this call,
                // even when an AppInfo is given.
                if (latLng == null) {
                    TextStyleUtils.makeLongToast(
                        activity,
                        R.string.please_wait_until_current_location_determined
                    ).show()
                    activity.checkLocationSettings2()
                } else if (appInfo != null) {
                    MapNavigator.launchNavigation(activity, appInfo.packageName, latLng, destination)
                } else {
                    MapNavigator.openGoogleMapsRoute(activity, latLng, destination)
                }
                Unit
            }
        }
    }
}
