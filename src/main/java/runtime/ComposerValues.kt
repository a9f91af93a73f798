package runtime

import androidx.compose.runtime.Composer

/** `Composer.Empty`, the marker of a slot with nothing remembered yet. */
object ComposerValues {
    @JvmField val empty: Any = Composer.Empty
}
