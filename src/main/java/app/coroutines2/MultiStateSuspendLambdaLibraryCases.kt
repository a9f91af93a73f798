package app.coroutines2

import app.scanner.codec.ScreenConfig
import kotlinx.coroutines.suspendCancellableCoroutine

// Cases of MultiStateSuspendLambda that are library internals (Material 3's TooltipState.show, case 21: it marks the tooltip's transition visible and keeps the continuation that dismiss resumes): they read the library's private state, so they can't compile outside it; only the library starts them. Moved here unchanged; this file stays out of the build (build/excluded.txt).

private fun case21() {
            21->{//ScreenConfig
                val screen = receiver as ScreenConfig
                // Suspends until whoever holds `screen.continuation` resumes it; `pending` is set
                // before the continuation is stored.
                suspendCancellableCoroutine { cont ->
                    screen.state.pending.value = true
                    screen.continuation = cont
                }
            }
}
