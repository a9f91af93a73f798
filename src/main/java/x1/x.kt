@file:Suppress("ClassName", "UNCHECKED_CAST")

package x1

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Compose foundation's PagerStateKt under its R8 name, called with the Composer. */
object x {
    /**
     * `rememberPagerState(initialPage, initialPageOffsetFraction = 0f, pageCount)`; R8 dropped the
     * offset, which the app leaves at 0. Mask bit 0 leaves initialPage at 0.
     */
    @JvmStatic
    fun b(initialPage: Int, pageCount: Function0<*>, composer: Composer, changed: Int, defaults: Int): PagerState {
        val remembered: @Composable () -> PagerState = {
            rememberPagerState(if (defaults and 1 != 0) 0 else initialPage, 0f) { pageCount.invoke() as Int }
        }
        return (remembered as (Composer, Int) -> PagerState)(composer, 0)
    }
}

/** `PagerState.currentPage`. */
fun PagerState.k(): Int = currentPage
