@file:JvmName("RuntimeNames")

package runtime

import androidx.compose.runtime.Composer

/** Composer.Empty, the value of a slot that holds nothing yet. */
object Slots {
    @JvmField val EMPTY: Any = Composer.Empty
}

// For app/ui/flow/BottomSheetContent: the empty-slot marker and the never-equal policy.
object ComposerMarkers {
    @JvmField val EMPTY: Any = Composer.Empty
}

object RuntimeSentinel {
    @JvmField val NEVER_EQUAL: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.neverEqualPolicy()
}
