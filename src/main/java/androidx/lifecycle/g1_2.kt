package androidx.lifecycle

/** A view model's saved state. */
typealias g1_2 = SavedStateHandle
