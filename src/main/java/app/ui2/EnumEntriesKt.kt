package app.ui2

import qk.b_2

/**
 * Returns a new [b_2] backed by [entries].
 */
fun <T : Enum<T>> toEnumEntries(entries: Array<T>): b_2<T> = b_2(entries)
