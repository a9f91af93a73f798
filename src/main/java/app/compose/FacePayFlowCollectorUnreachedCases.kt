package app.compose

import app.flow.a0_2
import app.flow.b0_2
import app.transit.e3_2
import app.transit.t2_2
import app.transit.x2_2
import app.base.q_2
import app.tasks.a1_2
import lg.g0
import lg.u_2

/**
 * Cases of [FacePayFlowCollector] that nothing in the app constructs and that name classes the first
 * commit lacks (see README): moved here unchanged, out of the build. Kind 9's one builder,
 * app.tasks.FlowCollectTask, is called by nothing and takes an AppScope found nowhere (nor
 * app.tasks.a1_2); kind 10 is built only by a moved SuspendActionLambda case (navigation
 * NavExitBlocker) and names lg.g0/lg.u_2, found nowhere.
 */
internal suspend fun facePayFlowCollectorUnreachedCase(id: Int, target: Any?, value: Any?) {
        when (id) {
            3 -> {
                val store = target as a0_2
                // f runs only when h.W() is not a b0_2.
                if (store.h.W() !is b0_2) {
                    a0_2.f(store, true)
                }
            }
            5 -> {
                (target as e3_2).i(x2_2(0, value as Boolean))
            }
            7 -> {
                (target as kf.a_2).T()
            }
            13 -> {
                (target as (Any?) -> Any?).invoke(sp.e_2.a)
            }
            9 -> {
                (target as a1_2).O0.value = false
            }
            10 -> {
                (target as g0).c.set(value as u_2)
            }
            14 -> {
                (target as xo.j_2).e(value as t2_2)
            }
            else -> {
                (target as q_2).o(value)
            }
        }
}
