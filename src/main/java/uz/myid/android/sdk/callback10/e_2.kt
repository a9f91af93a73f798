package uz.myid.android.sdk.callback10

import constraints.ConstraintLinks

/** The control-flow obfuscator's seed source under the name ActionRunnable (kind 25) reads it: ConstraintLinks.nextSeed. */
object e_2 {
    @JvmStatic
    fun c(): Int = ConstraintLinks.nextSeed()
}
