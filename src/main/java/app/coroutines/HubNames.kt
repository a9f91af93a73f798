@file:Suppress("UNCHECKED_CAST")

package app.coroutines

import androidx.compose.material.ScaffoldState
import androidx.compose.material3.SnackbarVisuals
import app.base.ErrorQueue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Library and app members under the names that the merged lambdas of this package call.

/** Material 3 SnackbarHostState.showSnackbar(visuals). */
suspend fun androidx.compose.material3.SnackbarHostState.a(visuals: SnackbarVisuals) = showSnackbar(visuals)

/** Material 3 SnackbarHostState.showSnackbar(message, actionLabel, duration). */
suspend fun androidx.compose.material3.SnackbarHostState.b(
    message: String, actionLabel: String?, duration: androidx.compose.material3.SnackbarDuration,
) = showSnackbar(message, actionLabel, false, duration)

/** Material 2 ScaffoldState.snackbarHostState. */
val ScaffoldState.a: androidx.compose.material.SnackbarHostState get() = snackbarHostState

/** Material 2 SnackbarHostState.showSnackbar(message, actionLabel, duration). */
suspend fun androidx.compose.material.SnackbarHostState.a(
    message: String, actionLabel: String?, duration: androidx.compose.material.SnackbarDuration,
) = showSnackbar(message, actionLabel, duration)

/** The error shown first goes: the queue keeps the newest error first. */
fun ErrorQueue.clearErrors() = dismissCurrent()

/** Adds an error to the queue. */
fun ErrorQueue.b(error: Exception) = prependError(error)

/** Flow.collect(collector). */
suspend fun Flow<*>.a(collector: FlowCollector<*>) = (this as Flow<Any?>).collect(collector as FlowCollector<Any?>)

/** Deferred.await(). */
suspend fun Deferred<*>.f0(): Any? = await()

/** Job.cancel(cause). */
fun Job.i(cause: CancellationException) = cancel(cause)

/** SeekableTransitionState.seekTo(fraction, targetState). */
suspend fun androidx.compose.animation.core.SeekableTransitionState<Any?>.q0(fraction: Float, targetState: Any?) =
    seekTo(fraction, targetState)

/** MutableFloatState.floatValue. */
fun androidx.compose.runtime.MutableFloatState.h(): Float = floatValue

/**
 * StateFlowImpl.updateState(expected, value): a null expected value sets the value
 * unconditionally; otherwise it is set only while the flow still holds the expected one.
 */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.updateState(expected: Any?, value: T): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected as T, value)
}

/** orbit-mvi Syntax.postSideEffect(sideEffect). */
suspend fun org.orbitmvi.orbit.syntax.Syntax<Any, Any>.b(sideEffect: Any) = postSideEffect(sideEffect)

/** Ktor HttpRequestBuilder.url. */
val io.ktor.client.request.HttpRequestBuilder.a: io.ktor.http.URLBuilder get() = url

/** Ktor HttpRequestBuilder.attributes. */
val io.ktor.client.request.HttpRequestBuilder.f: io.ktor.util.Attributes get() = attributes

/** Attributes.getOrNull(key). */
fun <T : Any> io.ktor.util.Attributes.d(key: io.ktor.util.AttributeKey<T>): T? = getOrNull(key)

/**
 * The first step of URLBuilder.buildString (applying the origin); ad_2.a writes the URL through
 * buildString, which applies it.
 */
fun io.ktor.http.URLBuilder.a(): io.ktor.http.URLBuilder = this

/** HttpTimeoutConfig.requestTimeoutMillis. */
val io.ktor.client.plugins.HttpTimeoutConfig.a: Long? get() = requestTimeoutMillis

/** Logger.trace(message). */
fun io.ktor.util.logging.Logger.g(message: String) = trace(message)

/** WriterScope.channel. */
val io.ktor.utils.io.WriterScope.a: io.ktor.utils.io.ByteWriteChannel get() = channel

/** HttpTimeout's request timeout error (url, timeout in ms). */
typealias t0_2 = io.ktor.client.plugins.HttpRequestTimeoutException

/** HttpTimeout's engine capability. */
object b1_2 {
    @JvmField
    val a = io.ktor.client.plugins.HttpTimeoutCapability
}

/** ComponentActivity.onBackPressedDispatcher. */
fun androidx.activity.ComponentActivity.b(): androidx.activity.OnBackPressedDispatcher = onBackPressedDispatcher

/** OnBackPressedDispatcher.onBackPressed(). */
fun androidx.activity.OnBackPressedDispatcher.g() = onBackPressed()

/** An input stream over the buffered source (the R8 class of BufferedSource.inputStream(), variant kind). */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun StreamAdapter(kind: Int, source: okio.BufferedSource): java.io.InputStream = source.inputStream()
