package app.ui2

import oj.c
import oj.f
import oj.m_2

/**
 * Appends all entries of [builder] to this builder.
 */
fun m_2.appendAll(builder: m_2) {
    // Passes each name with its full list of values to f, one call per name.
    builder.c().forEach { (name, values) ->
        f(name, values)
    }
}
