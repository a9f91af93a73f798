@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package qk

import kotlin.enums.EnumEntries
import kotlin.enums.enumEntries

// Kotlin's enum entries list (EnumEntriesList, internal to the standard library) under its R8 name.

/** The entries list type. */
typealias b_2<T> = EnumEntries<T>

/** `enumEntries(entries)`: the list over [entries]. */
fun <T : Enum<T>> b_2(entries: Array<T>): EnumEntries<T> = enumEntries(entries)
