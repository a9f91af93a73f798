/*
 * One collector class serves several unrelated flows: id decides how each emitted value is cast
 * and what is done with target. Ids 0 and 1 accept only a known set of events and throw
 * NoWhenBranchMatchedException for anything else. Id 2 uses the view model's B flag, so a failure
 * triggers a relaunch only after a success has been seen. Id 11 keeps the first value and throws
 * to stop the collection. Ids without a branch ignore the value.
 */
package app.compose

import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import androidx.lifecycle.n1_2
import app.coroutines2.x0_2
import app.railways.w_2
import app.railways.x
import app.railways.y_2
import c8.s_2
import app.scooter.map.v_2
import app.common.w7_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.scooter.map.B
import app.scooter.map.f
import app.scooter.map.i
import app.scooter.map.k
import app.scooter.map.z
import app.railways.a
import c8.d
import app.dispatch2.i
import kotlinx.coroutines.flow.FlowCollector
import app.tasks.p_2
import o4.i2_2
import uz.genesis.asop.R
import uz.genesis.asop.ui.face_pay.FacePayActivity
import uz.genesis.asop.ui.settings.ChangePasswordActivity

/** Shared flow collector; [id] selects the behaviour and [target] is the object it acts on. */
class FacePayFlowCollector(
    @JvmField val id: Int,
    @JvmField val target: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                val event = value as FacePayEvent
                val activity = target as FacePayActivity
                // Any event other than Success throws. On Success the activity returns result -1
                // (RESULT_OK) and finishes.
                if (event != FacePayEvent.Success) {
                    throw NoWhenBranchMatchedException()
                }
                activity.setResult(-1)
                activity.finish()
            }
            1 -> {
                val event = value as y_2
                val controller = target as s_2
                // Both x.a and w_2.a call controller.d(). Any other y_2 value throws.
                if (event == x.a) {
                    controller.d()
                } else {
                    if (event != w_2.a) {
                        throw NoWhenBranchMatchedException()
                    }
                    controller.d()
                }
            }
            2 -> {
                val result = value as Result<*>
                val viewModel = target as v_2
                if (result.isSuccess) {
                    // A successful result holding null passes null on to f.k.
                    val list = result.getOrNull() as List<*>?
                    viewModel.f.k(list)
                    viewModel.z?.i(null)
                    viewModel.B = true
                }
                // After a failure that follows a success, restart the job
                if (result.exceptionOrNull() != null && viewModel.B) {
                    viewModel.z?.i(null)
                    // The new coroutine runs in the scope from n1_2.d(viewModel), and its result
                    // replaces the previous z.
                    viewModel.z = n1_2.d(viewModel).launch(block = x0_2(viewModel, 19) as suspend CoroutineScope.() -> Unit)
                    viewModel.B = false
                }
            }
            4 -> {
                // The emitted value is ignored. Every emission shows the
                // password_updated_successfully message and finishes the activity.
                val activity = target as ChangePasswordActivity
                w7_2.l(activity, R.string.password_updated_successfully).show()
                activity.finish()
            }
            6 -> {
                val handwriting = target as l2.a0_2
                // Below API 34 the emission has no effect.
                if (Build.VERSION.SDK_INT >= 34) {
                    handwriting.a().startStylusHandwriting(handwriting.b)
                }
            }
            8 -> {
                val info = value as CursorAnchorInfo
                val input = (target as p_2).c
                // Each CursorAnchorInfo is passed to updateCursorAnchorInfo on the object from
                // L(), with input.i as the view.
                input.L().updateCursorAnchorInfo(input.i as View, info)
            }
            11 -> {
                // Store the first value and abort the collection
                (target as kotlin.jvm.internal.f0_2).a = value
                throw nl.a_2(this)
            }
            // Any Number is accepted and narrowed to Float, so a Double such as 0.1 loses
            // precision.
            12 -> {
                (target as i2_2).a.i((value as Number).toFloat())
            }
            else -> Unit
        }
    }
}
