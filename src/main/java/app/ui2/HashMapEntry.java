/*
 * Gives a Map.Entry view of one key in a CompactHashMap. It keeps the key and a cached slot index.
 * When the map has a delegate map, reads and writes go straight to it. Otherwise seekIndex
 * refreshes the index before each access, so the entry still works after the map's slots have
 * moved.
 */
package app.ui2;

import java.util.Map;

public final class HashMapEntry extends MapEntryBase {
    public final CompactHashMap map;
    public final Object key;
    /**
     * Slot of the key in the map's parallel keys/values arrays; -1 means the key was not found.
     */
    public int index;

    public HashMapEntry(CompactHashMap map, int index) {
        super(0, false);
        this.map = map;
        Object sentinel = CompactHashMap.SENTINEL;
        this.key = map.keys()[index];
        this.index = index;
    }

    // Looks the key up again when the cached index no longer points at it.
    public final void seekIndex() {
        int index = this.index;
        Object key = this.key;
        CompactHashMap compactHashMap = this.map;
        // Calls indexOf again when the index is -1, is not below size(), or the dd_2.a check
        // against the key stored at that slot is false.
        if (index == -1 || index >= compactHashMap.size()
                || !com.google.android.gms.internal.mlkit_vision_face_bundled.dd_2.a(key, compactHashMap.keys()[this.index])) {
            Object sentinel = CompactHashMap.SENTINEL;
            this.index = compactHashMap.indexOf(key);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        CompactHashMap compactHashMap = this.map;
        Map delegateMap = compactHashMap.delegateMap();
        if (delegateMap != null) {
            return delegateMap.get(this.key);
        }
        seekIndex();
        int index = this.index;
        // A key that is no longer in the map reads as null.
        if (index == -1) {
            return null;
        }
        return compactHashMap.values()[index];
    }

    @Override
    public final Object setValue(Object value) {
        CompactHashMap compactHashMap = this.map;
        Map delegateMap = compactHashMap.delegateMap();
        Object key = this.key;
        if (delegateMap != null) {
            return delegateMap.put(key, value);
        }
        seekIndex();
        int index = this.index;
        if (index == -1) {
            // Writing to a key that is no longer in the map puts it back through put and reports
            // no previous value.
            compactHashMap.put(key, value);
            return null;
        }
        // The old value is read before the overwrite so that it can be returned.
        Object oldValue = compactHashMap.values()[index];
        Object[] values = compactHashMap.values();
        int currentIndex = this.index;
        values[currentIndex] = value;
        return oldValue;
    }
}
