package app.navigation

/** A destination's AnimatedContentScope (app.transition's name for it) under the name the QR payment destinations use. */
typealias ComposableOwner = androidx.compose.animation.AnimatedContentScope
