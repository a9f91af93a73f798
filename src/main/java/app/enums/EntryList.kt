package app.enums

/** An enum class's constants in declaration order (what Kotlin's `entries` gives). */
class EntryList<E : Enum<E>>(values: Array<E>) : AbstractList<E>() {
    private val values = values.copyOf()

    override val size: Int get() = values.size

    override fun get(index: Int): E = values[index]
}
