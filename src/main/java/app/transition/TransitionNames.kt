package app.transition

/** The receiver of a navigation destination's content: the AnimatedContentScope of its transition. */
typealias ComposableOwner = androidx.compose.animation.AnimatedContentScope
