/*
 * When invoked as a suspend function, calls FocusRequesterHolder.refresh on the held viewModel and
 * ignores the scope argument.
 */
package app.ui

import app.scanner.FocusRequesterHolder
import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(
    val viewModel: FocusRequesterHolder,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    // Every kind runs the same refresh.
    override suspend fun invoke(scope: CoroutineScope) {
        FocusRequesterHolder.refresh(viewModel)
    }
}
