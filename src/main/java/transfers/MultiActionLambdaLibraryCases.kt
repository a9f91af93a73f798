/*
 * Handles selected MultiActionLambda kinds, each one reading its argument p in its own way.
 * Several cases only cast p and return Unit, so their sole effect is the type check. Others derive
 * a value from p: a pair of Ints from a list, a fixed -1 or an empty list. Others act on p: they
 * add HTTP pipeline interceptors, constrain a layout, clip a drawing, or tear down a view's
 * callbacks and lifecycle.
 */
package transfers

import app.coroutines.n_2
import app.coroutines.q_2
import androidx.lifecycle.Lifecycle
import c8.k0_2
import c8.t0_2
import co.AppColors
import com.google.android.gms.maps.model.CameraPosition
import app.ui2.th_2
import io.ktor.client.HttpClient
import l4.f1_2
import n4.l0_2
import app.route.PopUpToRoute
import app.parking.theme.Overlays
import lazylist.l_2
import lazylist.u_2
import uz.atto.android.core.models.parking.CarBrand
import uz.atto.android.core.models.parking.CarModel
import v4.k_2
import vg.q0_2
import w1.u0_2

/*
 * Cases of MultiActionLambda that are library internals (Jetpack Compose ui/foundation/lazy layouts and drawing, ConstraintLayout-compose, Ktor client plugins, Google Maps Compose): they read the library's private state, so they can't compile outside it; only the library starts them. Moved here unchanged; this file stays out of the build (build/excluded.txt).
 */
private fun case3() {
            3 -> {
                p as f1_2
                // The cast throws ClassCastException for any other type; otherwise the case yields
                // only Unit, as cases 7, 21, 25 and 28 do.
                return Unit
            }
}

private fun case4() {
            4 -> {
                val list = p as List<*>
                // The first two entries are read as Numbers and narrowed to Int, so [3.0, 5] gives
                // u_2(3, 5). A list shorter than two throws IndexOutOfBoundsException, and a
                // non-number entry throws ClassCastException.
                return u_2((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
}

private fun case6() {
            6 -> {
                val client = p as HttpClient
                val requestPipeline = client.z
                requestPipeline.f(hj.g_2.j, n_2(3, 0, null))
                val responsePipeline = client.D
                val phase = jj.g_2.h
                // Both interceptors go on the same response phase. Ktor runs a phase's
                // interceptors in the order they were added, so the one holding the client runs
                // before n_2(3, 1, null).
                responsePipeline.f(phase, q_2(client, null))
                responsePipeline.f(phase, n_2(3, 1, null))
                return Unit
            }
}

private fun case7() {
            7 -> {
                p as xi.g_2
                return Unit
            }
}

private fun case8() {
            8 -> {
                return Unit
            }
}

private fun case12() {
            12 -> {
                p as r5.b_2
                val parent = p.c
                val margin = 20f
                // The same 20f margin and flag 4 are passed to both calls, first with p.e and the
                // parent's d, then with p.f and the parent's e.
                r5.a_2.b(p.e, parent.d, margin, 4)
                r5.a_2.c(p.f, parent.e, margin, 4)
                return Unit
            }
}

private fun case14() {
            14 -> {
                p as n3.q_2
                return androidx.compose.foundation.layout.b_2.a.a(p, n3.c_2.L)
            }
}

private fun case19() {
            19 -> {
                p as r5.b_2
                val parent = p.c
                // Unlike case 12, the two calls differ: 0f with flag 6 for p.e, then 4f with flag
                // 4 for p.f.
                r5.a_2.b(p.e, parent.d, 0.0f, 6)
                r5.a_2.c(p.f, parent.e, 4f, 4)
                return Unit
            }
}

private fun case20() {
            20 -> {
                p as n3.q_2
                return th_2.a(p, 0.6f)
            }
}

private fun case21() {
            21 -> {
                p as f1_2
                return Unit
            }
}

private fun case22() {
            22 -> {
                val list = p as List<*>
                // Same list rule as case 4, but the pair is built as v1.u_2.
                return v1.u_2((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
}

private fun case23() {
            23 -> {
                p as Int
                // Every Int maps to an empty list.
                return emptyList<Any?>()
            }
}

private fun case24() {
            24 -> {
                p as Int
                // Every Int maps to -1.
                return -1
            }
}

private fun case25() {
            25 -> {
                p as k_2
                return Unit
            }
}

private fun case26() {
            26 -> {
                p as l0_2
                val drawContext = p.a.i
                // The size is saved before the push, so the finally block can restore the draw
                // context even when p.a() throws.
                val previousSize = drawContext.B()
                drawContext.u().i()
                try {
                    // Clips away everything drawn above the top edge.
                    (drawContext.i as w.d_2).I(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                    p.a()
                } finally {
                    g2.i_2.A(drawContext, previousSize)
                }
                return Unit
            }
}

private fun case27() {
            27 -> {
                p as CameraPosition
                return vg.h(p)
            }
}

private fun case28() {
            28 -> {
                p as oc.g_2
                return Unit
            }
}

private fun caseElse() {
            else -> {
                val view = p as oc.g_2
                val tagData = view.tag as q0_2
                val callbacks = tagData.a
                val lifecycleOwner = tagData.b
                view.context.unregisterComponentCallbacks(callbacks)
                // The owner is moved to DESTROYED only when its state is past INITIALIZED; an
                // owner still at INITIALIZED is left as is.
                if (lifecycleOwner.i.compareTo(Lifecycle.State.INITIALIZED) > 0) {
                    lifecycleOwner.b(Lifecycle.State.DESTROYED)
                }
                // Clearing the tag drops the view's hold on the callbacks and the lifecycle owner
                // once they are torn down.
                view.tag = null
                return Unit
            }
}
