@file:Suppress("UNCHECKED_CAST")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.capture

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.material3.TooltipState
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.platform.AccessibilityManager
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestData
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

// Library members under the R8 names that the state machines of this package call; suspend ones
// take the caller's continuation last.

/** SnackbarData.visuals. */
val SnackbarData.a: SnackbarVisuals get() = visuals

/** SnackbarData.dismiss(). */
fun SnackbarData.a() = dismiss()

/** SnackbarVisuals.actionLabel. */
fun SnackbarVisuals.b(): String? = actionLabel

/**
 * The snackbar timeout the accessibility settings recommend for a message with text and icons,
 * with controls when it has an action.
 */
fun AccessibilityManager.a(hasAction: Boolean, timeout: Long): Long =
    calculateRecommendedTimeoutMillis(timeout, containsIcons = true, containsText = true, containsControls = hasAction)

/** TooltipState.show(mutatePriority). */
fun TooltipState.c(priority: MutatePriority, continuation: Continuation<*>): Any? = callSuspend(continuation) { show(priority) }

/** TooltipState.isVisible. */
fun TooltipState.b(): Boolean = isVisible

/** TooltipState.dismiss(). */
fun TooltipState.a() = dismiss()

/** HttpClientEngine.coroutineContext. */
fun HttpClientEngine.f(): CoroutineContext = coroutineContext

/** CoroutineContext.get(key). */
fun CoroutineContext.m(key: CoroutineContext.Key<*>): CoroutineContext.Element? = get(key as CoroutineContext.Key<CoroutineContext.Element>)

/** Job.isActive. */
fun Job.g(): Boolean = isActive

/** HttpClientEngine.execute(data). */
fun HttpClientEngine.k0(data: HttpRequestData, continuation: Continuation<*>): Any? = callSuspend(continuation) { execute(data) }

/** Job's context key (the Job.Key companion itself). */
val Job.Key.h0: Job.Key get() = this
