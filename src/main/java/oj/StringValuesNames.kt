package oj

import io.ktor.util.StringValuesBuilder

// ktor's StringValuesBuilder and its members under the names the files use.
typealias m_2 = StringValuesBuilder

/** `entries()`: each name with its list of values. */
fun StringValuesBuilder.c(): Set<Map.Entry<String, List<String>>> = entries()

/** `appendAll(name, values)`. */
fun StringValuesBuilder.f(name: String, values: Iterable<String>) = appendAll(name, values)
