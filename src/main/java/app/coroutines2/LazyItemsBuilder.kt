/*
 * Turns a fixed list of items into entries of the list or grid scope it is invoked with, so an
 * instance can be handed around as a one-argument function. invoke casts the receiver to the scope
 * type its variant needs and registers items.size entries whose rows are drawn with itemContent.
 * Variants 0 and 1 cast to f_2 and call its n method. Variant 2 and every other value cast to g_2
 * and go through n_2.u.
 */
package app.coroutines2

import app.ui.flow.PassengerListRenderer
import j3.d_2
import lazylist.f_2
import lazylist.n_2
import lazylist2.g_2

/**
 * Fills a lazy list or grid with [items]: variant 0 for a LazyRow, 1 for a LazyColumn,
 * anything else for a LazyVerticalGrid.
 */
class LazyItemsBuilder(
    private val variant: Int,
    private val items: List<Any?>,
    private val itemContent: (Any?) -> Unit,
) : Function1<Any, Unit> {
    /**
     * The receiver's type must match the variant: f_2 for 0 or 1, g_2 for anything else, or the
     * cast throws ClassCastException.
     */
    override fun invoke(receiver: Any) {
        when (variant) {
            0 -> {
                val scope = receiver as f_2
                val items = items
                val itemContent = itemContent
                // Passes the count, a null, a ListGetAction over the same list and the wrapped row
                // renderer. An empty list registers 0 entries.
                scope.n(
                    items.size,
                    null,
                    ListGetAction(0, items),
                    d_2(StationListItem(items, itemContent), 802480018, true),
                )
            }
            1 -> {
                val scope = receiver as f_2
                val items = items
                val itemContent = itemContent
                scope.n(
                    items.size,
                    null,
                    ListGetAction(1, items),
                    d_2(StationListItemContent(items, itemContent, items, 0), 2039820996, true),
                )
            }
            // Case 2 and the else case differ only in the PassengerListRenderer mode (0 or 1) and
            // the number handed to d_2.
            2 -> {
                val scope = receiver as g_2
                val items = items
                val itemContent = itemContent
                val lambda = d_2(PassengerListRenderer(0, items, itemContent), 347219856, true)
                n_2.u(scope, items.size, lambda)
            }
            else -> {
                val scope = receiver as g_2
                val items = items
                val itemContent = itemContent
                val lambda = d_2(PassengerListRenderer(1, items, itemContent), -819753390, true)
                n_2.u(scope, items.size, lambda)
            }
        }
    }
}
