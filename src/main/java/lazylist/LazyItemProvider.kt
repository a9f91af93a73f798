/*
 * Exposes an ItemListContent as a LazyItemSource. The item count comes from the content's
 * dateRangeSet. A key comes from keyedItems.j, or from the content when that returns null. Each
 * item is drawn inside an ItemContainer styled by the list state.
 */
package lazylist

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.Composable
import androidx.core.content.res.d_2
import layout.ItemContainer
import layout.LazyItemSource

internal class LazyItemProvider(
  private val state: ItemListState,
  private val itemsProvider: ItemListContent,
  private val pinnedItems: b_2,
  private val keyedItems: d_2,
) : LazyItemSource {

  override val count: Int get() = itemsProvider.dateRangeSet.count
  override fun getKey(index: Int): Any = keyedItems.j(index) ?: itemsProvider.getItemKey(index)
  override fun getType(index: Int) = itemsProvider.getItemContentType(index)

  @Composable
  override fun Draw(index: Int, key: Any) {
    ItemContainer(key, index, state.styleState) {
      itemsProvider.Item(pinnedItems, index)
    }
  }

  override fun getIndex(key: Any): Int = keyedItems.i(key)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LazyItemProvider) return false
    // Two providers over equal content are equal whatever their state, pinnedItems or keyedItems
    // differ; hashCode below uses the same field, so the two stay consistent.
    return itemsProvider == other.itemsProvider
  }

  override fun hashCode(): Int = itemsProvider.hashCode()
}
