/*
 * Selects an enter or exit animation for one navigation transition by handing the transition to
 * one of two supplied factories. With branchIndex 0 it reads the transition's initial entry and
 * returns an ExitAnimation; any other value reads the target entry and returns an EnterAnimation.
 * The primary factory is chosen only when the navigator's isPop flag and visibilityFlag are both
 * false, and the alternate factory otherwise.
 */
package app.compose.lambda

import app.animation.ExitAnimation
import app.animation.EnterAnimation
import app.animation.NavGraphBuilder
import app.navigation.NavBackStackEntry
import app.navigation.NavDestination
import app.dispatch2.MutableState
import com.google.android.gms.internal.mlkit_vision_face_bundled.w9_2

@Suppress("unchecked_cast")
class AnimatedDestinationSelector(
    val navState: ActivityCollectLambda,
    val altAction: (NavGraphBuilder) -> Any?,
    val primaryAction: (NavGraphBuilder) -> Any?,
    val visibilityFlag: MutableState<Boolean>,
    val branchIndex: Int
) : (NavGraphBuilder) -> Any? {
    override fun invoke(
        p1: NavGraphBuilder
    ): Any? {
        when (branchIndex) {
            0 -> {
                // The cast fails with ClassCastException if the initial entry's destination is not
                // a ComposeDestination.
                val destination = (p1.initialState() as NavBackStackEntry).destination as ComposeDestination
                val exit: ExitAnimation

                if (!(navState.isPop.value as Boolean) && !visibilityFlag.value) {
                    // Walks the destination hierarchy; the result is not used.
                    for (parent in w9_2.b(destination)) {
                        parent as NavDestination
                    }
                    // The factory must return an ExitAnimation here, or the cast throws.
                    exit = primaryAction(p1) as ExitAnimation
                } else {
                    for (parent in w9_2.b(destination)) {
                        parent as NavDestination
                    }
                    exit = altAction(p1) as ExitAnimation
                }
                return exit
            }

            else -> {
                // Same as the exit branch, but it reads the target entry and needs the factories
                // to return an EnterAnimation.
                val destination = (p1.targetState() as NavBackStackEntry).destination as ComposeDestination
                val enter: EnterAnimation

                if (!(navState.isPop.value as Boolean) && !visibilityFlag.value) {
                    for (parent in w9_2.b(destination)) {
                        parent as NavDestination
                    }
                    enter = primaryAction(p1) as EnterAnimation
                } else {
                    for (parent in w9_2.b(destination)) {
                        parent as NavDestination
                    }
                    enter = altAction(p1) as EnterAnimation
                }
                return enter
            }
        }
    }
}
