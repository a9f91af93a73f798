package app.time

import androidx.navigation.NavOptionsBuilder
import app.ui.wallet.Main

/**
 * The navigation options of NavigationActionLambda kind 25, the scooter menu's way back to its
 * main page ([Main]) from a result screen; it is built only with kind 7. The menu's back stack is
 * cleared down to and including Main, so Main is not stacked twice (guess: the options are not in
 * the first commit; the result screen's primary action returns to the menu's start).
 */
class DurationLambda(val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Main.INSTANCE) { inclusive = true }
    }
}
