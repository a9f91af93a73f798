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

/**
 * selector picks one branch; any value above 28 falls to the final else branch.
 */
class MultiActionLambda(
    val selector: Int
) : Function1<Any?, Any?> {

    // Always selects case 5; both arguments are ignored.
    constructor(index: Int, state: l_2) : this(5)

    override fun invoke(p: Any?): Any? {
        when (this.selector) {
            0 -> {
                p as k0_2
                val route = PopUpToRoute
                // Passes a new instance with selector 1, which sets flag a to true on its
                // argument.
                p.a(MultiActionLambda(1), route)
                return Unit
            }
            1 -> {
                p as t0_2
                p.a = true
                return Unit
            }
            2 -> {
                p as Int
                return null
            }
            3 -> {
                p as f1_2
                return Unit
            }
            4 -> {
                val list = p as List<*>
                // Reads the first two elements as numbers; a list shorter than two throws
                // IndexOutOfBoundsException.
                return u_2((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            5 -> {
                p as u0_2
                return Unit
            }
            6 -> {
                val client = p as HttpClient
                val requestPipeline = client.z
                // One handler is added to the request pipeline and two to the same response phase,
                // in this order.
                requestPipeline.f(hj.g_2.j, n_2(3, 0, null))
                val responsePipeline = client.D
                val phase = jj.g_2.h
                responsePipeline.f(phase, q_2(client, null))
                responsePipeline.f(phase, n_2(3, 1, null))
                return Unit
            }
            7 -> {
                p as xi.g_2
                return Unit
            }
            8 -> {
                return Unit
            }
            9 -> {
                p as CarBrand
                // A brand without a name maps to an empty string.
                return p.brandName ?: ""
            }
            10 -> {
                p as CarModel
                return p.modelName ?: ""
            }
            11 -> {
                p as l0_2
                p.a()
                u1.n_2.n(p, Overlays.contentOverlay, 0L, 0L, 0.0f, null, 9, 62)
                return Unit
            }
            12 -> {
                p as r5.b_2
                val parent = p.c
                val margin = 20f
                r5.a_2.b(p.e, parent.d, margin, 4)
                r5.a_2.c(p.f, parent.e, margin, 4)
                return Unit
            }
            13 -> {
                p as r3.d_2
                return p.c(MultiActionLambda(11))
            }
            14 -> {
                p as n3.q_2
                return androidx.compose.foundation.layout.b_2.a.a(p, n3.c_2.L)
            }
            15 -> {
                p as r3.d_2
                return p.c(MultiActionLambda(18))
            }
            16 -> {
                p as r3.d_2
                return p.a(MultiActionLambda(17))
            }
            17 -> {
                p as w3.d_2
                // Two dots stacked vertically, both centered at the same x.
                val radius = p.c0(2f)
                val centerX = p.c0(4f)
                val color = AppColors.dot
                // x goes in the high 32 bits and y in the low 32 bits as raw float bits; the mask
                // stops a negative y from sign-extending over x.
                u1.n_2.h(
                    p, color, radius,
                    (centerX.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                    null, 120
                )
                // This center's y is 2 * centerX + radius, so the two centers are exactly 2 *
                // centerX apart.
                u1.n_2.h(
                    p, color, radius,
                    (centerX.toRawBits().toLong() shl 32) or ((2f * centerX + radius).toRawBits().toLong() and 0xffffffffL),
                    null, 120
                )
                return Unit
            }
            18 -> {
                p as l0_2
                p.a()
                u1.n_2.n(p, Overlays.contentOverlay, 0L, 0L, 0.0f, null, 9, 62)
                return Unit
            }
            19 -> {
                p as r5.b_2
                val parent = p.c
                r5.a_2.b(p.e, parent.d, 0.0f, 6)
                r5.a_2.c(p.f, parent.e, 4f, 4)
                return Unit
            }
            20 -> {
                p as n3.q_2
                return th_2.a(p, 0.6f)
            }
            21 -> {
                p as f1_2
                return Unit
            }
            22 -> {
                val list = p as List<*>
                return v1.u_2((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            23 -> {
                p as Int
                return emptyList<Any?>()
            }
            24 -> {
                p as Int
                return -1
            }
            25 -> {
                p as k_2
                return Unit
            }
            26 -> {
                p as l0_2
                val drawContext = p.a.i
                // The size is saved before the clip so the finally block can restore it even if
                // p.a() throws.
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
            27 -> {
                p as CameraPosition
                return vg.h(p)
            }
            28 -> {
                p as oc.g_2
                return Unit
            }
            else -> {
                // The view's tag must hold a q0_2, or the cast throws.
                val view = p as oc.g_2
                val tagData = view.tag as q0_2
                val callbacks = tagData.a
                val lifecycleOwner = tagData.b
                view.context.unregisterComponentCallbacks(callbacks)
                // The lifecycle is moved to DESTROYED only once it is past INITIALIZED; one still
                // at INITIALIZED is left unchanged.
                if (lifecycleOwner.i.compareTo(Lifecycle.State.INITIALIZED) > 0) {
                    lifecycleOwner.b(Lifecycle.State.DESTROYED)
                }
                // Clearing the tag means these callbacks and this owner are no longer reachable
                // from the view.
                view.tag = null
                return Unit
            }
        }
    }
}
