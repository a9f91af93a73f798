/*
 * Extension shortcuts that wrap an InputStream in e_2 with a new q0_2(0), a Source in j0_2 and an
 * o0_2 in i0_2.
 */
package app.common

import okio.Source
import java.io.InputStream
import app.io2.e_2
import app.io2.i0_2
import app.io2.j0_2
import app.io2.o0_2
import app.io2.q0_2

fun InputStream.inputStreamToSource() = e_2(this, q0_2(0))

fun Source.toBufferedSource() = j0_2(this)

fun o0_2.toBufferedSink() = i0_2(this)
