/*
 * Applies one of three adjustments to the content when run is called, chosen by type: 0 sets the
 * index to level, 1 scrolls one item forward and any other value scrolls one item back.
 */
package lazylist

class AdjustLevelLambda(
    private val content: AppContent,
    private val level: Int,
    private val type: Int,
) {
    suspend fun run() {
        when (type) {
            0 -> content.updateIndex(level)
            1 -> try {
                // The target is the current index plus one, read at call time, so from index 4
                // this asks for 5; level is only used by type 0.
                content.scrollTo(content.scrollPosition.currentIndex.get() + 1)
            } catch (ignored: IllegalArgumentException) {
                // Out-of-range indexes are ignored.
            }

            else -> try {
                content.scrollTo(content.scrollPosition.currentIndex.get() - 1)
            } catch (ignored: IllegalArgumentException) {
                // Out-of-range indexes are ignored.
            }
        }
    }
}
