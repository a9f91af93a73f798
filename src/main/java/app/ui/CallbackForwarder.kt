/*
 * Forwards each argument it is invoked with, plus the stored event, to r5.t_2.a.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class CallbackForwarder(val event: r5.r_2, val kind: Int) : Lambda<Unit>(1), Function1<v4.k_2, Unit> {
    override fun invoke(p0: v4.k_2) {
        r5.t_2.a(p0, this.event)
    }
}
