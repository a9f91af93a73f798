/*
 * Gives short names to the Float animation types: an animatable of a Float with a one-dimensional
 * vector, any Float spec, and a tween.
 */
package app.anim

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec

/** Compose animation types under the names TicketSuspendLambda uses. */
typealias FloatAnimator = Animatable<Float, AnimationVector1D>
typealias AnimSpec = AnimationSpec<Float>
typealias TweenAnimSpec = TweenSpec<Float>
