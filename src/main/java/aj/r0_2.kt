package aj

/**
 * The lazy lists' item keys (R8-merged key lambdas) under their R8 name. Kind 15: the tickets
 * list (app.coroutines4.CaptureLambda kind 1); guess: keyed by the position in the merged orders.
 */
class r0_2(private val kind: Int, private val state: Any?) : (Int) -> Any {
    override fun invoke(index: Int): Any = when (kind) {
        15 -> index
        else -> throw IllegalStateException("r0_2: no key of kind $kind")
    }
}
