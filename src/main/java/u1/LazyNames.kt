@file:Suppress("ClassName", "UNCHECKED_CAST")

package u1

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Foundation's lazy list under the R8 names the decompiled files use. */
typealias u_2 = LazyListState

/** LazyListStateKt. */
object w_2 {
    /**
     * `rememberLazyListState()`: R8 dropped the two start positions, which the files leave at
     * their defaults (the default mask, 3, says so); [changed] is the change mask.
     */
    @JvmStatic
    fun a(changed: Int, mask: Int, composer: Composer): LazyListState {
        lateinit var state: LazyListState
        val body: @Composable () -> Unit = { state = rememberLazyListState() }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return state
    }
}
