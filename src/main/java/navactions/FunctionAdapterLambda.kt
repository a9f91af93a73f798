package navactions

/**
 * A two-argument callback that hands its arguments on to [callback], chosen by [kind]; [marker]
 * only tells this constructor apart from the hub's others (R8's extra byte). Kind 4 (the trip
 * history destination, app.fares.ScreenLambda kind 4, as its onPickDate): the month picked so far and
 * the earliest month, as one pair, to the home screen's action handler, which opens the month picker.
 * Written from that call site (no body in the first commit; the pair is a guess).
 */
class FunctionAdapterLambda(
    private val callback: (Any?) -> Unit,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            4 -> callback(Pair(p1, p2))
            else -> throw IllegalStateException("FunctionAdapterLambda: no callback of kind $kind")
        }
    }
}
