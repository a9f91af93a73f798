package sinks

/** Receives one value (the consumer side of a callback). */
fun interface ValueSink {
    fun accept(o: Any?)
}
