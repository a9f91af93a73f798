/*
 * Holds keys mapped to float positions and finds the key whose position lies nearest a given
 * point, either in any direction or only on one side of it. Both searches walk the entries once,
 * and only a strictly smaller distance replaces the current best, so on ties the earliest entry in
 * iteration order wins. Equality and the hash code depend only on the map.
 */
package app.ui5

import kotlin.math.abs

class MapDraggableAnchors<T>(val anchors: Map<T, Float>) {
    /**
     * Returns null for an empty map. For example, anchors a=0 and b=100 with position 60 give
     * distances 60 and 40, so the result is b.
     */
    fun closestAnchor(position: Float): T? {
        val iterator = anchors.entries.iterator()
        if (!iterator.hasNext()) return null
        var best = iterator.next()
        // A single entry is returned without computing any distance.
        if (!iterator.hasNext()) return best.key
        var bestDiff = abs(position - best.value)
        do {
            val next = iterator.next()
            val nextDiff = abs(position - next.value)
            if (bestDiff.compareTo(nextDiff) > 0) {
                best = next
                bestDiff = nextDiff
            }
        } while (iterator.hasNext())
        return best.key
    }

    fun closestAnchor(
        position: Float,
        searchUpwards: Boolean,
    ): T? {
        val iterator = anchors.entries.iterator()
        if (!iterator.hasNext()) return null
        var best = iterator.next()
        if (!iterator.hasNext()) return best.key
        val bestValue = best.value
        // Anchors on the other side of the position count as infinitely far away.
        val bestKey = if (searchUpwards) bestValue - position else position - bestValue
        // When searching upwards, anchors below the position get infinity. If every anchor is on
        // the wrong side, all distances are infinite, no later entry wins, and the first entry is
        // returned.
        var bestDifference = if (bestKey < 0f) Float.POSITIVE_INFINITY else bestKey
        do {
            val next = iterator.next()
            val nextValue = next.value
            val nextKey = if (searchUpwards) nextValue - position else position - nextValue
            val nextDifference = if (nextKey < 0f) Float.POSITIVE_INFINITY else nextKey
            if (bestDifference.compareTo(nextDifference) > 0) {
                best = next
                bestDifference = nextDifference
            }
        } while (iterator.hasNext())
        return best.key
    }

    /**
     * An unknown anchor gives NaN rather than null.
     */
    fun positionOf(anchor: T): Float = anchors[anchor] ?: Float.NaN

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors<*>) return false
        return anchors == other.anchors
    }

    override fun hashCode(): Int = anchors.hashCode() * 31

    override fun toString(): String = "MapDraggableAnchors($anchors)"
}
