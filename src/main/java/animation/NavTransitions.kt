package animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

// A destination's enter and exit transitions under the names the navigation lambdas use: the
// scope they get is the NavHost's transition scope over back-stack entries.

typealias NavGraphBuilder = AnimatedContentTransitionScope<NavBackStackEntry>

object EnterTransitions {
    /** No enter animation. */
    val none: EnterTransition = EnterTransition.None
}

object ExitTransitions {
    /** No exit animation. */
    val none: ExitTransition = ExitTransition.None
}
