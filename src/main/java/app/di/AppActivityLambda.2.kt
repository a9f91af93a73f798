/*
 * Maps kind to one AppActivity call, j for 0, p for 1 and k for any other value, and returns
 * whatever that call returns.
 */
package app.di

import kotlin.jvm.internal.Lambda
import uz.genesis.asop.AppActivity

class AppActivityLambda(
    val activity: AppActivity,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.j()
            1 -> activity.p()
            else -> activity.k()
        }
    }
}
