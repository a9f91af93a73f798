/*
 * Turns a StateFlow into Compose state for callers that hold a Composer instead of a composable
 * scope. b forwards every argument to collectAsState, which wraps the collection in a composable
 * lambda and runs it with the given composer.
 */
package state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** `StateFlow.collectAsState(context)` as the decompiled screens call it, composer passed in. */
object StateHelpers {
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): State<T> {
        // A null context falls back to EmptyCoroutineContext, the default of collectAsState.
        val collect: @Composable () -> State<T> = { flow.collectAsState(context ?: EmptyCoroutineContext) }
        // The parameterless composable lambda is invoked as a function of (Composer, Int), with
        // the caller's composer and changed flags; defaults plays no part.
        @Suppress("UNCHECKED_CAST")
        return (collect as (Composer, Int) -> State<T>)(composer, changed)
    }

    /** [collectAsState] under its R8 letter, as ChangePasswordContent calls it. */
    @JvmStatic
    fun <T> b(flow: StateFlow<T>, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): State<T> =
        collectAsState(flow, context, composer, changed, defaults)
}
