package uiruntime

/** The Compose runtime's composer under the names MainScreenContent casts to. */
typealias UiComposer = androidx.compose.runtime.Composer
typealias UiComposerImpl = androidx.compose.runtime.Composer

/** Composer.Empty, the value of a remember slot that holds nothing yet. */
object EmptySlot {
    @JvmField
    val MARKER: Any = androidx.compose.runtime.Composer.Empty
}
