package app.cards2

import app.dispatch2.Composer
import app.dispatch2.IntHolder
import app.dispatch2.MutableState
import app.ui5.ListOption
import app.dispatch2.current
import kotlin.jvm.functions.Function3

class ListItemSelector(
    private val indexProvider: IntHolder,
    private val selectedState: MutableState<ListOption>,
    private val kind: Int,
) : Function3<List<ListOption>, Composer, Int, Unit> {
    /**
     * The index from indexProvider must fall within items; an empty list or an out-of-range index
     * throws. Both branches behave the same.
     */
    override fun invoke(items: List<ListOption>, composer: Composer, slot: Int) {
        when (kind) {
            0 -> {
                val selected = items[indexProvider.current()]
                selectedState.value = selected
            }
            else -> {
                val selected = items[indexProvider.current()]
                selectedState.value = selected
            }
        }
    }
}
