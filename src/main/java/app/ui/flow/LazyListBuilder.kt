/*
 * Fills a lazy list scope with one row per element of items, each row drawn by
 * SeatClassListContent in mode 0 or 1 according to kind. The content type comes from ListItemTypes
 * with 2 or 4 respectively. Kind 0 adds nothing for an empty list, while any other kind appends
 * one placeholder item.
 */
package app.ui.flow

import app.navigation.NavigationHelper
import app.ui.lambda.RestartableBlock
import app.ui.lazy.ListScopeBuilder
import app.ui.lazy.ListScopes
import app.ui.lists.ListItemTypes

class LazyListBuilder(
    val items: List<Any?>,
    val onAction: (Any?) -> Unit,
    val navController: NavigationHelper,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        val kind = this.kind
        val p0 = p0 as ListScopeBuilder
        return when (kind) {
            0 -> {
                val items = this.items
                val size = items.size
                val contentType = ListItemTypes(2, items)
                val row = SeatClassListContent(items, onAction, navController, 0)
                // The key argument is null, and both kinds use the same restartable block id.
                p0.items(size, null, contentType, RestartableBlock(row, 802480018, true))
                Unit
            }
            else -> {
                val items = this.items
                val size = items.size
                val contentType = ListItemTypes(4, items)
                val row = SeatClassListContent(items, onAction, navController, 1)
                p0.items(size, null, contentType, RestartableBlock(row, 802480018, true))
                // Shows a placeholder item when there is nothing to list
                if (items.isEmpty()) {
                    ListScopes.item(p0, FlowLambdas.emptyTicketsItem)
                }
                Unit
            }
        }
    }
}
