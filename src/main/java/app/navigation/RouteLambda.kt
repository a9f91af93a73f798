package app.navigation

import androidx.navigation.NavOptionsBuilder
import app.route.ChooseAction

/**
 * The navigation options of NavigationActionLambda kind 27 (the SMS code screen's way on to the
 * SMS info status); it is built only with kind 18. The SMS info steps are popped off down to the
 * connection choice ([ChooseAction]), which stays, so back from the status returns there (guess:
 * the options are not in the first commit).
 */
class RouteLambda(val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(ChooseAction.INSTANCE) { inclusive = false }
    }
}
