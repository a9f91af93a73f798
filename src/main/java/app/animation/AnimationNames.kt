package app.animation

// The float animation names ActionLambda (cases 2 and 5, the fade of a scaffold) uses.
typealias Animatable = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
typealias AnimationSpec = androidx.compose.animation.core.AnimationSpec<Float>
