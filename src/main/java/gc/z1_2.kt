/*
 * Gives code that holds an explicit Composer a remembered ScrollState (a) and a vertically
 * scrolling modifier driven by that state (c). Both use the same lambda cast and mask rule as
 * Scrolling in foundation.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST")

package gc

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Compose foundation's ScrollKt under its R8 name. */
object z1_2 {
    /** `rememberScrollState()`. */
    @JvmStatic
    fun a(composer: Composer): ScrollState {
        // Running the cast lambda with the caller's composer remembers the state at this call
        // site, so it survives recomposition.
        val state: @Composable () -> ScrollState = { rememberScrollState() }
        return (state as (Composer, Int) -> ScrollState)(composer, 0)
    }

    /** `verticalScroll(state, enabled)`; mask 2 keeps enabled true. */
    @JvmStatic
    fun c(modifier: Modifier, state: ScrollState, enabled: Boolean, defaults: Int): Modifier =
        modifier.verticalScroll(state, if (defaults and 2 != 0) true else enabled)
}
