package animation

/** The scope of AnimatedVisibility's content. */
typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
