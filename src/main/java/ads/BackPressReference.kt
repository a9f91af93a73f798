package ads

import androidx.activity.OnBackPressedDispatcher

/** The reference to the dispatcher's onBackPressed that MainScreenContent hands to the screen. */
class BackPressReference(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val receiver: OnBackPressedDispatcher,
    @Suppress("UNUSED_PARAMETER") owner: Class<*>,
    @Suppress("UNUSED_PARAMETER") name: String,
    @Suppress("UNUSED_PARAMETER") signature: String,
    @Suppress("UNUSED_PARAMETER") flags: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        receiver.onBackPressed()
        return Unit
    }
}
