package widgets

/** `Modifier.clip(shape)` (foundation.Clips). */
typealias Clips = foundation.Clips
