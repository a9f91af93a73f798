/*
 * Bundles several unrelated one-argument callbacks into one class: selector picks the branch, and
 * p is cast to the type that branch expects, so a wrong argument type throws ClassCastException.
 * Branches 13, 15 and 16 build new MultiActionLambda instances with selectors 11, 18 and 17 and
 * pass them to methods of r3.d_2, so these selectors are used in pairs. A selector with no
 * matching branch returns Unit.
 */
package transfers

import c8.k0_2
import c8.t0_2
import co.AppColors
import n4.l0_2
import app.parking.theme.Overlays
import uz.atto.android.core.models.parking.CarBrand
import uz.atto.android.core.models.parking.CarModel
import c8.a
import n4.a
import r3.a
import r3.c
import w3.c0

/**
 * selector picks one branch; any value above 28 falls to the final else branch (a library case,
 * in MultiActionLambdaLibraryCases.kt).
 */
class MultiActionLambda(
    val selector: Int
) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        when (this.selector) {
            1 -> {
                p as t0_2
                p.a = true
                return Unit
            }
            2 -> {
                // Only the cast has an effect here, and the branch always returns null.
                p as Int
                return null
            }
            9 -> {
                p as CarBrand
                // A null brand name becomes an empty string, so the caller always receives a
                // String.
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
            13 -> {
                p as r3.d_2
                return p.c(MultiActionLambda(11))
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
                u1.n_2.h(
                    p, color, radius,
                    (centerX.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                    null, 120
                )
                // The second dot sits at y = 2 * centerX + radius; with radius 2 and centerX 4 the
                // dots are at y 2 and y 10.
                u1.n_2.h(
                    p, color, radius,
                    (centerX.toRawBits().toLong() shl 32) or ((2f * centerX + radius).toRawBits().toLong() and 0xffffffffL),
                    null, 120
                )
                return Unit
            }
            18 -> {
                // Runs the same steps as branch 11.
                p as l0_2
                p.a()
                u1.n_2.n(p, Overlays.contentOverlay, 0L, 0L, 0.0f, null, 9, 62)
                return Unit
            }
        }
        // The else branch (Maps Compose's release of a MapView) is in MultiActionLambdaLibraryCases.kt.
        return Unit
    }
}
