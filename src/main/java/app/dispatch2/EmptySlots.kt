package app.dispatch2

// Composer.Empty, the value of a slot that holds nothing yet, under the names the files read it by.

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.referentialEqualityPolicy

object o_2 {
    @JvmField val a: Any = Composer.Empty
}

object ComposerConstants {
    @JvmField val EMPTY: Any = Composer.Empty
    @JvmField val empty: Any = Composer.Empty
    @JvmField val Empty: Any = Composer.Empty
    @JvmField val a: Any = Composer.Empty
}

object ComposerSlots {
    @JvmField val EMPTY: Any = Composer.Empty
}

object ComposerDefaults {
    @JvmField val empty: Any = Composer.Empty
}

object RememberSentinel {
    @JvmField val EMPTY: Any = Composer.Empty
}

/**
 * `empty` is Composer.Empty; the object itself, where the files take its INSTANCE, is the
 * referential-equality policy that R8 merged into the same class.
 */
object EmptyMarker : SnapshotMutationPolicy<Any?> by referentialEqualityPolicy() {
    @JvmField val empty: Any = Composer.Empty
}
