package references

import app.transit.Event
import uz.genesis.asop.ui.main.MainActivity

/**
 * The reference to the main screen's event handler that MainScreenContent hands to the screen
 * (kind 23: MainActivity's onEvent, which is its handleAction).
 */
class ActivityFunctionReference(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") owner: Class<*>,
    @Suppress("UNUSED_PARAMETER") name: String,
    @Suppress("UNUSED_PARAMETER") signature: String,
    @Suppress("UNUSED_PARAMETER") flags: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        (receiver as MainActivity).handleAction(event as Event)
        return Unit
    }
}
