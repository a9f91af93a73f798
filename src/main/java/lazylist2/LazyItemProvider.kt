/*
 * Adapts an item registry to the LazyItemSource contract so a lazy layout can count, key, look up
 * and render items by index. Counts and keys come from itemRegistry, while item lookup and
 * key-to-index lookup go through keyIndex. Each rendered item is hosted in a
 * LazyLayoutSlotViewHost that uses the content source's interaction source.
 */
package lazylist2

import androidx.compose.runtime.Composable
import androidx.core.content.res.d_2
import lazylayout.LazyItemSource
import lazylayout.LazyLayoutSlotViewHost
import lazylist.ItemSlotContent

class LazyItemProvider(
    val contentSource: AppContent,
    val itemRegistry: ItemIntervals,
    val keyIndex: d_2
) : LazyItemSource {
    override fun getItemCount(): Int {
        // The count is the number of entries returned by intervals(), not a sum over them.
        return itemRegistry.intervals().size
    }

    override fun getItem(index: Int): Any? {
        // A non-null result from keyIndex wins, and itemRegistry is asked only when that result is
        // null.
        return keyIndex.j(index) ?: itemRegistry.itemAt(index)
    }

    override fun getItemKey(index: Int): Any? {
        return itemRegistry.itemKeyAt(index)
    }

    @Composable
    override fun renderItem(index: Int, key: Any?) {
        LazyLayoutSlotViewHost(key, index, contentSource.interactionSource, ItemSlotContent(this, index, 1))
    }

    override fun indexOfKey(key: Any?): Int {
        return keyIndex.i(key)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LazyItemProvider) {
            return false
        }
        // Equality and hashCode depend only on itemRegistry, so providers with different
        // contentSource or keyIndex still compare equal.
        return itemRegistry == other.itemRegistry
    }

    override fun hashCode(): Int {
        val result = itemRegistry.hashCode()
        return result
    }
}
