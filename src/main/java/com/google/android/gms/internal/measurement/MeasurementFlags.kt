package com.google.android.gms.internal.measurement

// The measurement library's flag holders under their minified names, written from their callers
// (app/dispatch4/FlagSource.kt, common/ConfigValueProvider.kt, receiver/ActionReceiver.kt): a
// supplier whose get() loads a flags object, and flags whose b() reads the value. Values are the
// flags' defaults; nothing here reads the remote configuration.

/** One flag: b() reads its value. */
class MeasurementFlag(private val value: Any?) {
    fun b(): Any? = value
}

/** Supplies the flags object it holds. */
class FlagsSupplier<T>(private val flags: T) {
    fun get(): T = flags
}

/** Holds one value in the field a. */
class FlagHolder<T>(@JvmField val a: T)

/** The main flag set: String flags default to null, numeric ones to 0. */
object f7_2 {
    @JvmField val b = MeasurementFlag(0L)
    @JvmField val g = MeasurementFlag(null)
    @JvmField val l = MeasurementFlag(null)
    @JvmField val u = MeasurementFlag(0L)
    @JvmField val x = MeasurementFlag(0L)
    @JvmField val B = MeasurementFlag(0L)
    @JvmField val D = MeasurementFlag(null)
    @JvmField val S = MeasurementFlag(0L)
    @JvmField val U = MeasurementFlag(0L)
    @JvmField val V = MeasurementFlag(0L)
    @JvmField val W = MeasurementFlag(0L)
    @JvmField val p0 = MeasurementFlag(0L)
    @JvmField val u0 = MeasurementFlag(null)
    @JvmField val v0 = MeasurementFlag(0L)
}

object d7_2 {
    @JvmField val i = FlagsSupplier(f7_2)
}

/** Boolean flag sets, each behind its own supplier; they default to false. */
object m9_2
object n9_2 {
    @JvmField val a = MeasurementFlag(false)
}
object l9_2 {
    @JvmField val i = FlagHolder(FlagHolder(m9_2))
}

object g9_2
object h9_2 {
    @JvmField val a = MeasurementFlag(false)
}
object f9_2 {
    @JvmField val i = FlagHolder(FlagHolder(g9_2))
}

object u8_2
object v8_2 {
    @JvmField val a = MeasurementFlag(false)
}
object t8_2 {
    @JvmField val i = FlagHolder(FlagHolder(u8_2))
}

object s8_2 {
    @JvmField val b = MeasurementFlag(false)
}
object q8_2 {
    @JvmField val i = FlagsSupplier(s8_2)

    /** Loads the flag set. */
    @JvmStatic
    fun a() {
        i.get()
    }
}
