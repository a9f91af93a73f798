/*
 * Passes each value it receives, keyed "state", to the owner's savedStateHandle.d; both kinds make
 * the same call.
 */
package viewmodel

internal class StateSaver(
    val owner: StateContainer,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> owner.savedStateHandle.d(it, "state")
            else -> owner.savedStateHandle.d(it, "state")
        }
    }

}
