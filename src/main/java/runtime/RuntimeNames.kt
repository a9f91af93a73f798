@file:JvmName("RuntimeNames")

package runtime

// Compose runtime (1.9) classes under the readable names of this package. Members with invented
// names are mapped in app.dispatch2.

import androidx.compose.runtime.Composer

typealias ComposeContext = Composer
typealias ComposeContextImpl = Composer
typealias UiComposer = Composer
typealias UiComposerImpl = Composer
typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
typealias StateValue<T> = androidx.compose.runtime.State<T>

/** Composer.Empty, the value of a slot that holds nothing yet. */
object Slots {
    @JvmField val EMPTY: Any = Composer.Empty
}

// For app/ui/flow/BottomSheetContent: the empty-slot marker, state holders and the never-equal policy.
typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
typealias MutableStateHolder = androidx.compose.runtime.MutableState<Any?>
typealias IntStateHolder = androidx.compose.runtime.MutableIntState

object ComposerMarkers {
    @JvmField val EMPTY: Any = Composer.Empty
}

object RuntimeSentinel {
    @JvmField val NEVER_EQUAL: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.neverEqualPolicy()
}
