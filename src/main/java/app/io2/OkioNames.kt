package app.io2

import java.io.InputStream
import okio.Sink
import okio.Source
import okio.Timeout
import okio.buffer
import okio.source

// okio's internal stream adapters (InputStreamSource, RealBufferedSource/Sink) under the names the files use.
typealias o0_2 = Sink

/** A fresh `Timeout()`; the kind argument is the compiler's constructor marker. */
@Suppress("UNUSED_PARAMETER")
fun q0_2(kind: Int): Timeout = Timeout()

/** `InputStreamSource(input, timeout)`: okio's `source()` builds the same over a fresh Timeout. */
@Suppress("UNUSED_PARAMETER")
fun e_2(input: InputStream, timeout: Timeout): Source = input.source()

/** `RealBufferedSource(source)`. */
fun j0_2(source: Source) = source.buffer()

/** `RealBufferedSink(sink)`. */
fun i0_2(sink: Sink) = sink.buffer()
