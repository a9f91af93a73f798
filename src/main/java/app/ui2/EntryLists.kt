package app.ui2

import app.enums.EntryList

/** Builds an enum class's entries list from its values() (the Java enums' `$ENTRIES`). */
object EntryLists {
    @JvmStatic
    fun <E : Enum<E>> of(values: Array<E>): EntryList<E> = EntryList(values)
}
