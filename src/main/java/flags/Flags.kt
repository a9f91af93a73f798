package flags

import com.google.android.gms.internal.measurement.f7_2

/** Supplies one flag value. */
interface FlagSupplier {
    fun get(): Any?
}

/** Provides one flag value. */
interface FlagProvider {
    fun get(): Any?
}

/** All flags of the measurement flag set. */
object FlagRegistry {
    @JvmField
    val all = listOf(f7_2.b, f7_2.g, f7_2.l, f7_2.u, f7_2.x, f7_2.B, f7_2.D, f7_2.S, f7_2.U, f7_2.V, f7_2.W, f7_2.p0,
        f7_2.u0, f7_2.v0)
}
