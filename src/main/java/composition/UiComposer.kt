package composition

/** The Compose runtime's composer under the name PinLockScreen casts to. */
typealias UiComposer = androidx.compose.runtime.Composer
