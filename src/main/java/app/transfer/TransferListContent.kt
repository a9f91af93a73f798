/*
 * Fills a lazy list with one TransferHistoryItem row per entry of items, then appends a single
 * spinner row while showFooter is true. The class is itself a function type of LazyListScope, so
 * an instance can be passed wherever a list-building lambda is expected.
 */
package app.transfer

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.State
import co.ThemeColors

class TransferListContent(
    private val listKind: Int, // tells the two transfer lists apart
    private val items: State<List<Any?>>,
    private val itemClick: (Any?) -> Unit,
    private val itemBind: (Any?) -> Unit,
    private val itemAction: (Any?) -> Unit,
    private val showFooter: State<Boolean>,
    private val footerColors: ThemeColors
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The row count is taken when the list is built. Each row reads items.value again by
        // index, so it shows the entry current at the time the row composes.
        val count = items.value.size

        scope.items(count) { idx ->
            TransferHistoryItem(items.value[idx], itemClick, itemBind, itemAction)
        }

        // The spinner goes after all rows, so it sits at the end of the list.
        if (showFooter.value) {
            scope.item {
                CircularProgressIndicator(color = footerColors.primaryText)
            }
        }
    }
}
