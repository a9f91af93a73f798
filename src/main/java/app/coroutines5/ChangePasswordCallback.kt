/*
 * Wraps one of three change-password activity calls as a zero-argument function, chosen by the
 * constructor's kind.
 */
package app.coroutines5

import kotlin.jvm.internal.Lambda
import uz.genesis.asop.ui.settings.ChangePasswordActivity
import app.base.j
import app.base.k
import app.base.p

class ChangePasswordCallback(
    private val activity: ChangePasswordActivity,
    private val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Kinds other than 0 and 1 all run k.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.j()
        1 -> activity.p()
        else -> activity.k()
    }
}
