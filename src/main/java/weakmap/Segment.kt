/*
 * Holds one fixed-size open-addressing table for WeakConcurrentMap, with weak keys and values in
 * two parallel atomic arrays changed only by compare-and-set. put probes downward from a hashed
 * slot, claims a key slot and then swaps its value. It returns Markers.REHASH when the load
 * reaches two thirds of capacity or the slot is frozen. grow then freezes the value slots so that
 * writers here get REHASH, and copies live entries into a larger Segment for the owner to install.
 */
package weakmap

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray

internal class Segment<K : Any, V : Any>(
    val owner: WeakConcurrentMap<K, V>,
    val capacity: Int
) {

    @Volatile
    private var `load$volatile` = 0

    /**
     * For a power-of-two capacity this keeps exactly the index bits: for 16, numberOfLeadingZeros
     * is 27, so shift is 28 and the hash ushr 28 falls in 0..15.
     */
    val shift = Integer.numberOfLeadingZeros(capacity) + 1

    /**
     * For capacity 16 this is 32 / 3 = 10 claimed key slots before put asks for growth.
     */
    val threshold = capacity * 2 / 3

    val keys = AtomicReferenceArray<KeyRef<K>?>(capacity)

    val values = AtomicReferenceArray<Any?>(capacity)

    fun grow(): Segment<K, V> {
        rehash@ while (true) {
            // New capacity is four times the highest power of two not above the current size, with
            // a floor of 4: a size of 10 gives 8 * 4 = 32, and a size of 0 gives 16.
            val size = owner.size.coerceAtLeast(4).let { Integer.highestOneBit(it) * 4 }
            val next = Segment<K, V>(owner, size)
            for (i in 0 until capacity) {
                val reference = keys[i]
                val key = reference?.get()

                if (reference != null && key == null) {
                    removeAt(i)
                }

                // freeze the slot so that writers on this segment get the rehash marker
                var value: Any? = null
                while (true) {
                    value = values[i]
                    if (value is Frozen<*>) {
                        value = value.value
                        break
                    }
                    val frozen = if (value == null) Markers.MARKED_NULL else if (value == true) Markers.MARKED_TRUE else Frozen(value)
                    if (values.compareAndSet(i, value, frozen)) {
                        break
                    }
                }

                if (key != null && value != null) {
                    // If the new table fills as well, the whole copy restarts with a size
                    // recomputed from the owner.
                    if (next.put(key, value as V, reference) === Markers.REHASH) {
                        continue@rehash
                    }
                }
            }
            return next
        }
    }

    fun put(key: K, value: V?, weakKey: KeyRef<K>?): Any? {
        var keyRef = weakKey
        // Multiplies the hash and keeps its top bits via shift, so the start index lies in 0 until
        // capacity.
        var index = key.hashCode().times(-0x61C88647).ushr(shift)
        var loadIncremented = false
        // linear probing downwards from the hashed slot
        while (true) {
            val current = keys.get(index)
            if (current == null) {
                // Removing a key that is absent returns null without claiming a slot.
                if (value == null) {
                    return null
                }
                // Load is counted once per put, even when a lost key CAS makes the loop go round
                // again.
                if (!loadIncremented) {
                    while (true) {
                        val load = loadUpdater.get(this)
                        if (load >= threshold) {
                            return Markers.REHASH
                        }
                        if (loadUpdater.compareAndSet(this, load, load + 1)) {
                            break
                        }
                    }
                    loadIncremented = true
                }
                // Reuses the reference handed in by grow so the same weak reference moves to the
                // new table; otherwise creates one tied to the owner's queue.
                val entry = keyRef ?: KeyRef(key, owner.queue)
                keyRef = entry
                // On a lost race the index stays put, so the next pass reads the winner's key and
                // either matches it or probes on.
                if (keys.compareAndSet(index, null, entry)) {
                    break
                }
            } else {
                val k1 = current.get()
                if (key == k1) {
                    // The key already had a slot, so the reserved load unit is handed back.
                    if (loadIncremented) {
                        loadUpdater.decrementAndGet(this)
                    }
                    break
                }
                // A cleared weak key drops its value, but the key slot stays filled so probe
                // chains through it remain intact.
                if (k1 == null) {
                    removeAt(index)
                }
                index = if (index == 0) capacity - 1 else index - 1
            }
        }
        while (true) {
            val previous = values.get(index)
            if (previous is Frozen<*>) {
                return Markers.REHASH
            }
            // A null return means no previous value, which WeakConcurrentMap counts as an
            // addition.
            if (values.compareAndSet(index, previous, value)) {
                return previous
            }
        }
    }

    /**
     * Clears a value once and lowers the owner's size for it; empty slots and frozen slots being
     * copied by grow are left alone.
     */
    fun removeAt(index: Int) {
        while (true) {
            val previous = values.get(index)
            if (previous == null || previous is Frozen<*>) return
            if (values.compareAndSet(index, previous, null)) {
                WeakConcurrentMap.sizeAtomically.decrementAndGet(owner)
                return
            }
        }
    }

    companion object {

        /**
         * The name must match the volatile field exactly, or the updater fails when the class
         * initializes.
         */
        val loadUpdater = AtomicIntegerFieldUpdater.newUpdater(
            Segment::class.java,
            "load\$volatile"
        )
    }

}
