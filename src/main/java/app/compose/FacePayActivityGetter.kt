/*
 * Wraps a FacePayActivity as a no-argument function whose id chooses which of three activity calls
 * runs on each invoke.
 */
package app.compose

import app.base.j
import app.base.k
import app.base.p
import kotlin.jvm.internal.Lambda
import uz.genesis.asop.ui.face_pay.FacePayActivity

class FacePayActivityGetter(
    @JvmField val activity: FacePayActivity,
    @JvmField val id: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                return activity.j()
            }
            1 -> {
                return activity.p()
            }
        }

        // Any id other than 0 or 1 ends up here.
        return activity.k()
    }
}
