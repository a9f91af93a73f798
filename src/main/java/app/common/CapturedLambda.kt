package app.common

import app.coroutines2.saveAlias
import app.hybrid.ComponentAlias
import app.hybrid.ComponentToggler

/**
 * One-argument callbacks that carry one captured value; [kind] selects the body. Kind 23: the app
 * icon picked in the theme settings (the argument) is switched on and every other one off through
 * the captured ComponentToggler, and the pick is kept in the app settings.
 */
class CapturedLambda(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            else -> {
                val toggler = captured as ComponentToggler
                val picked = arg as ComponentAlias
                for (alias in ComponentAlias.entries) toggler.setAliasEnabled(alias, alias == picked)
                toggler.appSettings.saveAlias(picked)
            }
        }
        return Unit
    }
}
