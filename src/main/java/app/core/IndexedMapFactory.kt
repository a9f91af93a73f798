/*
 * Builds an IndexedMap from a map of ScaledKey values: a sorted list of int keys plus an int-keyed
 * map of converted entries. The backing metadata is walked slot by slot, and each entry's scale
 * goes through the converter while its bounds are kept. Key 0 and the end key are then added if
 * absent, and the list is sorted.
 */
package app.core

import app.collection.IntArrayList
import app.collection.MutableIntKeyMap
import app.errors.ErrorHelper
import java.util.Arrays

public class IndexedMapFactory(private val map: KeyedValues) : MapViewModel {

    public override fun getLabelMarkers(factory: ValueConverter): IndexedMap {
        val content = map.entries
        val indexed = IntArrayList(content.size + 2)
        val items = MutableIntKeyMap(content.size)
        val keys = content.keys
        val values = content.values
        val metadata = content.metadata
        val last = metadata.size - 2
        if (last >= 0) {
            var i = 0
            while (true) {
                var group = metadata[i]
                // Each metadata word holds eight one-byte slots; a group with no occupied slot is skipped.
                if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Earlier groups scan 8 slots and the last group scans only 7: at i == last,
                    // (0).inv() ushr 31 is 1, so count is 8 - 1 = 7.
                    val count = 8 - ((i - last).inv() ushr 31)
                    for (slot in 0 until count) {
                        // A byte below 128 marks a filled slot, and index is i * 8 + slot, so
                        // group 2 slot 3 maps to index 19.
                        if ((group and 0xffL) < 128L) {
                            val index = (i shl 3) + slot
                            val key = keys[index]
                            val entry = values[index] as ScaledKey
                            indexed.add(key)
                            items.set(key, ConvertedEntry(factory.convert.invoke(entry.scale) as NeedVerificationEvent, entry.bounds))
                        }
                        group = group shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (i == last) {
                    break
                }
                i++
            }
        }
        if (!content.containsKey(0)) {
            // Insert key 0 at the front of the list.
            val size = indexed.size
            if (size < 0) {
                ErrorHelper.throwIndexError("Index must be between 0 and size")
            }
            indexed.ensureCapacity(size + 1)
            val array = indexed.content
            val currentSize = indexed.size
            if (currentSize != 0) {
                // Shifts [4,9] right to [4,4,9] so that slot 0 can then be set to 0, giving
                // [0,4,9].
                array.copyInto(array, 1, 0, currentSize)
            }
            array[0] = 0
            indexed.size++
        }
        if (!content.containsKey(map.endKey)) {
            indexed.add(map.endKey)
        }
        val size = indexed.size
        if (size != 0) {
            // Slot order is not key order, so the list is sorted here. Keys {5,2} with end key 8
            // give [0,2,5,8].
            Arrays.sort(indexed.content, 0, size)
        }
        return IndexedMap(indexed, items, map.endKey, IndexDefaults.defaultValue)
    }
}
