@file:Suppress("UNCHECKED_CAST")

package app.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Updater
import kotlinx.coroutines.CoroutineScope

// Compose runtime names of the station search sheet (RouteSearchSheet).

typealias ComposeHost = Composer
typealias ComposeHostImpl = Composer
typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
typealias ObservedState = androidx.compose.runtime.State<*>

object ComposerMarkers {
    /** Composer.Empty, the value of a slot that holds nothing yet. */
    @JvmField val empty: Any = Composer.Empty
}

object NodeUpdates {
    /** `Updater.set(value, block)` on the node being built. */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) =
        Updater<T>(composer).set(value, block)

    /** `LaunchedEffect(key) { effect }`. */
    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, effect: Function2<Any?, Any?, Any?>) {
        val content: @Composable () -> Unit = { LaunchedEffect(key, effect as suspend CoroutineScope.() -> Unit) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
