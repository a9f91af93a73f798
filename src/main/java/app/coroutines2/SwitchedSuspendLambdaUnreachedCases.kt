/*
 * Runs three kinds of one suspend lambda: createCases copies the lambda onto a new continuation
 * with the same captures, and invokeCases runs the body for the stored kind, casting primary, flow
 * and secondary to that kind's types. The one constructor shown fixes kind to 15.
 */
package app.coroutines2

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.fares.PaymentAmount
import app.hybrid.Formatters
import app.railways.ScreenLambdas
import app.route.FareBuySuccess
import com.google.android.gms.internal.mlkit_vision_face_bundled.sd_2
import kotlin.coroutines.Continuation
import uz.genesis.asop.ui.fares.FaresActivity
import app.parking.RegisteredCarState
import app.screens.JsResultCallback
import app.screens.NavOptionsLambdas

// Cases of SwitchedSuspendLambda that nothing in the app starts (no construction with kind 3, 6 or 15,
// nor with the car-state constructor) and that name classes the first commit lacks under any name:
// kind 3 (the carriage web view's app.screens.JsResultCallback), 6 (the fares screen's
// app.screens.NavOptionsLambdas) and 15 with its constructor (app.parking.RegisteredCarState).
// Moved here unchanged; this file stays out of the build (build/excluded.txt).

private class SwitchedSuspendLambdaUnreached : kotlin.coroutines.jvm.internal.SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Any kind other than 3, 6 or 15 makes createCases return null and invokeCases return Unit
     * with no side effects.
     */
    val kind: Int
    val flow: Any?
    var primary: Any?
    val secondary: Any?

    constructor(carState: RegisteredCarState, flow: MutableState<*>, secondary: MutableState<*>, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.kind = 15
        this.primary = carState
        this.flow = flow
        this.secondary = secondary
    }

    /**
     * Only kind 6 keeps value, set as primary on the copy, which its body then reads as the
     * payment event.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createCases(value: Any?, continuation: Continuation<Any?>): Any? =
        when (kind) {
            3 -> SwitchedSuspendLambda(primary as List<*>, secondary as WebView, flow as MutableState<*>, continuation, 3)
            6 -> SwitchedSuspendLambda(secondary as FaresActivity, flow as c8.g0, continuation, 6).also { it.primary = value }
            15 -> SwitchedSuspendLambda(primary as RegisteredCarState, flow as MutableState<*>, secondary as MutableState<*>, continuation)
            else -> null
        }

    @Suppress("UNCHECKED_CAST")
    private fun invokeCases(): Any? {
        return when (kind) {
            3 -> {
                // Kind 3 does nothing while the boolean state in flow is false; otherwise it joins
                // primary's items, each mapped by ScreenLambdas(23), as [x,y] and passes that
                // string to setupCarriageWhenSelected in the web view.
                if ((flow as State<Boolean>).value) {
                    val joined = (primary as List<*>).joinToString(",", "[", "]", transform = ScreenLambdas(23) as (Any?) -> CharSequence)
                    (secondary as WebView).evaluateJavascript("setupCarriageWhenSelected($joined)", JsResultCallback())
                }
                Unit
            }
            6 -> {
                // A null primary throws NoWhenBranchMatchedException before anything on the
                // activity runs; any other non-PaymentAmount value already fails the cast here.
                val event = primary as PaymentAmount?
                if (event !is PaymentAmount) throw NoWhenBranchMatchedException()
                val activity = secondary as FaresActivity
                sd_2.a(activity).i(activity)
                val longValue = event.amount.toLong()
                // The amount, narrowed with toLong, travels as FareBuySuccess through flow's b
                // together with NavOptionsLambdas(13).
                val argEvent = FareBuySuccess(longValue)
                (flow as c8.g0).b(NavOptionsLambdas(13), argEvent)
                Unit
            }
            15 -> {
                val carState = primary as RegisteredCarState
                // Each field updates only when the car, its number and the formatted text are all
                // non-null; otherwise that state keeps its previous value. Flow gets the
                // registration number and secondary gets the serial number.
                val regNumber = carState.car?.regNumber
                if (regNumber != null) {
                    val string = Formatters.formatCarNumber(regNumber)
                    if (string != null) (flow as MutableState<Any?>).value = d5.z_2(6, string, 0L)
                }
                val serialNumber = carState.car?.serialNumber
                if (serialNumber != null) {
                    val number = Formatters.formatCarNumber(serialNumber)
                    if (number != null) (secondary as MutableState<Any?>).value = d5.z_2(6, number, 0L)
                }
                Unit
            }
            else -> Unit
        }
    }
}
