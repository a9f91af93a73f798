package app.runtime

// The Compose runtime under the names app.compose4.PairMemo uses for it.

import androidx.compose.runtime.Composer

typealias ComposeRecorder = Composer
typealias ComposeRecorderImpl = Composer

/** Composer.Empty, the value of a slot that holds nothing yet. */
object SlotMarkers {
    @JvmField val empty: Any = Composer.Empty
}
