/*
 * Declares a zero size constant, a private Buffer and a bufferedSize extension on Source.
 */
package app.io

import kotlinx.io.Buffer
import kotlinx.io.Source

const val INITIAL_SIZE = 0

private val unusedBuffer: Buffer = Buffer()

val Source.bufferedSize: Long
    get() = c().x
