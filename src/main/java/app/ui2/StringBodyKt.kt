package app.ui2

import oj.d_2

/**
 * Wraps this [String] in a [d_2].
 */
fun String.toBody(): d_2 {
    return d_2(this)
}
