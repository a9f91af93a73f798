package actions

import scroll.ListScroller
import scroll.ListState

// Scrolls to the first item, the second item, or one past the current one, depending on variant.
class RetryLambda(
    private val target: ListState,
    private val variant: Int,
) {
    /**
     * Variants 0 and 1 jump to fixed indices 0 and 1; any other variant steps forward.
     */
    suspend fun invoke() {
        when (variant) {
            0 -> ListScroller.scrollTo(0, target)
            1 -> ListScroller.scrollTo(1, target)
            else -> {
                val scroller = target
                // Reads the current index at call time, so the target is one past wherever the
                // list is now.
                ListScroller.scrollTo(scroller.currentIndex() + 1, scroller)
            }
        }
    }
}
