/*
 * Implements a MutableMap with weakly referenced keys on top of a replaceable Segment kept in a
 * volatile field. Reads and most writes go straight to the current segment without a lock. Only
 * when a segment answers Markers.REHASH does a write take the monitor in putSynchronized, grow the
 * segment and swap it in. The count lives in a separate volatile int changed through the atomic
 * updater, and entries and keys are MapView views.
 */
package weakmap

import functions.TextCodec
import java.lang.ref.ReferenceQueue
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class WeakConcurrentMap<K : Any, V : Any>(useQueue: Boolean = false) : AbstractMutableMap<K, V>() {

    @Volatile
    private var `_size$volatile`: Int = 0

    /**
     * The first table has 16 slots, which is a power of two as Segment's shift requires.
     */
    @Volatile
    private var `core$volatile`: Any = Segment<K, V>(this, 16)

    /**
     * Passed to each KeyRef that Segment.put creates; null when useQueue is false.
     */
    internal val queue: ReferenceQueue<K>? = if (useQueue) ReferenceQueue() else null

    override val size: Int
        get() = sizeAtomically.get(this)

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = MapView(this, TextCodec(9))

    override val keys: MutableSet<K>
        get() = MapView(this, TextCodec(8))

    /**
     * The monitor keeps growth to one thread at a time. The loop repeats while even the grown
     * segment answers REHASH.
     */
    @Synchronized
    fun putSynchronized(key: K, value: V?): Any? {
        var segment = coreAtomically.get(this) as Segment<K, V>
        while (true) {
            val previous = segment.put(key, value, null)
            if (previous !== Markers.REHASH) {
                return previous
            }
            segment = segment.grow()
            // Installed after the copy so that later reads and writes start on the larger table.
            coreAtomically.set(this, segment)
        }
    }

    override fun put(key: K, value: V): V? {
        val segment = coreAtomically.get(this) as Segment<K, V>
        var previous = segment.put(key, value, null)
        if (previous === Markers.REHASH) {
            previous = putSynchronized(key, value)
        }
        // A null previous value means the key is new, so the count rises by one.
        if (previous == null) {
            sizeAtomically.incrementAndGet(this)
        }
        return previous as V?
    }

    override fun get(key: K): V? {
        val a = coreAtomically.get(this) as Segment<K, V>
        // Uses the same hash and downward probe as Segment.put, and stops at the first empty key
        // slot.
        var index = (key ?: return null).hashCode().times(-0x61C88647).ushr(a.shift)
        while (true) {
            val reference: KeyRef<K> = a.keys[index] ?: return null
            val referenceKey = reference.get()
            if (key == referenceKey) {
                val rawValue = a.values[index]
                // Frozen values are unwrapped, so reads made during grow still see the entry.
                return (if (rawValue is Frozen<*>) rawValue.value else rawValue) as V?
            }
            if (referenceKey == null) {
                a.removeAt(index)
            }
            index = if (index == 0) a.capacity - 1 else index - 1
        }
    }

    override fun remove(key: K): V? {
        val segment = coreAtomically.get(this) as Segment<K, V>
        // Removal is a put of null, which finds the key's slot and swaps its value to null, or
        // returns null if the key is absent.
        var previous = segment.put(key ?: return null, null, null)
        if (previous === Markers.REHASH) {
            previous = putSynchronized(key, null)
        }
        if (previous != null) {
            sizeAtomically.decrementAndGet(this)
        }
        return previous as V?
    }

    override fun clear() {
        // Goes through remove for each key so that the count drops once for each entry removed.
        keys.forEach { remove(it) }
    }

    companion object {

        val sizeAtomically: AtomicIntegerFieldUpdater<WeakConcurrentMap<*, *>> =
            AtomicIntegerFieldUpdater.newUpdater(WeakConcurrentMap::class.java, "_size\$volatile")

        val coreAtomically: AtomicReferenceFieldUpdater<WeakConcurrentMap<*, *>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                WeakConcurrentMap::class.java,
                Any::class.java,
                "core\$volatile"
            )
    }

}
