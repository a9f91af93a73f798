/*
 * Function object that answers false for every Resources input, so a caller using it as a
 * dark-mode test never sees dark mode. The companion field i holds a shared instance.
 */
package androidx.activity

import android.content.res.Resources
import kotlin.jvm.internal.Lambda

class z0_2(arity: Int) : Lambda<Boolean>(arity), Function1<Resources, Boolean> {
    constructor() : this(1)

    // Never reports dark mode.
    fun a(resources: Resources): Boolean {
        return false
    }

    override operator fun invoke(resources: Resources): Boolean {
        return a(resources)
    }

    companion object {
        @JvmField
        val i: z0_2 = z0_2(1)
    }
}
