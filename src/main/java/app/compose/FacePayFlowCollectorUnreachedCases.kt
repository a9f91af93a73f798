package app.compose

import app.flow.a0_2
import app.flow.b0_2
import app.transit.e3_2
import app.transit.t2_2
import app.transit.x2_2
import app.base.q_2

/**
 * Cases of [FacePayFlowCollector] that nothing in the app constructs and that name classes the first
 * commit lacks (see README): moved here unchanged, out of the build.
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
            14 -> {
                (target as xo.j_2).e(value as t2_2)
            }
            else -> {
                (target as q_2).o(value)
            }
        }
}
