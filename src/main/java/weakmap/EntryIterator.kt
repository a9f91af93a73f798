/*
 * Walks a Segment's slots in index order. It yields transform(key, value) for each slot whose weak
 * key is still reachable and whose value, once unwrapped from Frozen, is non-null. One pair is
 * always fetched ahead by advance, and an index equal to capacity marks the end.
 */
package weakmap

internal class EntryIterator<K : Any, V : Any, E>(
    val table: Segment<K, V>,
    val transform: (K, V) -> E
) : MutableIterator<E> {

    /**
     * Starts at -1 so that the first advance in init examines slot 0.
     */
    var index = -1
    lateinit var key: K
    lateinit var value: V

    init {
        advance()
    }

    fun advance() {
        while (++index < table.capacity) {
            val reference = table.keys[index] ?: continue
            key = reference.get() ?: continue
            val rawValue = table.values[index]
            val unwrapped = (if (rawValue is Frozen<*>) rawValue.value else rawValue) ?: continue
            value = unwrapped as V
            break
        }
    }

    /**
     * True while advance has stopped on a live slot, since it only leaves index below capacity
     * after storing a pair.
     */
    override fun hasNext() = index < table.capacity

    override fun next(): E {
        if (index >= table.capacity) {
            throw NoSuchElementException()
        }
        val entry = transform(key, value)
        advance()
        return entry
    }

    override fun remove(): Unit = throw UnsupportedOperationException("not implemented")
}
