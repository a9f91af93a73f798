@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.scanner.codec

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.startCoroutine

/**
 * Hides the sheet (DispatchSuspendLambda kind 15) in a coroutine of its own on [context], the
 * launching lambda's, whose frame clock drives the animation; the caller does not wait for it.
 */
fun SheetState.configure(context: CoroutineContext) {
    suspend { hide() }.startCoroutine(Continuation(context) { r -> r.exceptionOrNull()?.let { if (it !is CancellationException) throw it } })
}
