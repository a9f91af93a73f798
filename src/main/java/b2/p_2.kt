package b2

/**
 * A merged callback that hands its value to an action: kind 21 is the launcher list's item click,
 * which passes the item to onAction. Only kind 21 is built in the first commit's files.
 */
class p_2(private val kind: Int, private val action: Any?, private val value: Any?) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            21 -> (action as (Any?) -> Any?).invoke(value)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
