/*
 * Function object that reports whether the Resources' configuration is in night mode. Its shared
 * instance i is the dark-mode test used by the default bar styles in v_2.b.
 */
package androidx.activity

import android.content.res.Configuration
import android.content.res.Resources
import kotlin.jvm.internal.Lambda

class y0_2(arity: Int) : Lambda<Boolean>(arity), Function1<Resources, Boolean> {
    constructor() : this(1)

    // True when the configuration is in night mode.
    fun a(resources: Resources): Boolean {
        // The mask keeps only the night bits, so other uiMode flags cannot change the result.
        val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return nightMode == Configuration.UI_MODE_NIGHT_YES
    }

    override operator fun invoke(resources: Resources): Boolean {
        return a(resources)
    }

    companion object {
        @JvmField
        val i: y0_2 = y0_2(1)
    }
}
