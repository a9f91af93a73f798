package app.dispatch4

/** Supplies one flag value. */
interface FlagSupplier {
    fun value(): Any?
}
