/*
 * Renders one of two navigation destinations of TopUpConfirmationActivity, chosen by kind: 0 shows
 * the confirmation code screen, and any other value shows the top-up success screen. Both screens
 * read their data from the activity. Each one remembers its callbacks in the composer, so
 * recompositions reuse the same instances until the activity changes.
 */
package app.transit

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cards2.TopUpSuccessScreen
import app.compose.ComposableFunction
import app.flow5.ConfirmationCodeScreen
import uz.genesis.asop.ui.main.TopUpConfirmationActivity

// Content of the navigation destinations of TopUpConfirmationActivity, selected by kind
class TopUpScreenContent(
    val activity: TopUpConfirmationActivity,
    val kind: Int,
) : ComposableFunction {
    /**
     * Only the composer argument is used; scope, entry and changed are ignored, and Unit is always
     * returned.
     */
    override fun invoke(
        scope: Any?,
        entry: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        when (kind) {
            0 -> showConfirmationCode(composer as Composer)
            else -> showTopUpSuccess(composer as Composer)
        }
        return Unit
    }

    private fun showConfirmationCode(composer: Composer) {
        val activityChanged = composer.changed(activity)
        var onBackClick = composer.rememberedValue()
        // Composer.Empty means nothing was stored yet, as on the first composition; otherwise the
        // stored callback is kept unless the activity changed.
        if (activityChanged || onBackClick === Composer.Empty) {
            onBackClick = TopUpActionCallback(activity, 0)
            composer.updateRememberedValue(onBackClick)
        }
        // The composer matches changed and remembered slots by call order, so this second pair
        // must stay after the first pair on every composition.
        val activityChangedForSubmit = composer.changed(activity)
        var onSubmitCode = composer.rememberedValue()
        if (activityChangedForSubmit || onSubmitCode === Composer.Empty) {
            // A bound method reference, so codes are submitted to this activity instance.
            onSubmitCode = activity::onSubmitSmsCode
            composer.updateRememberedValue(onSubmitCode)
        }
        // A null phone number is passed to the screen as an empty string.
        @Suppress("UNCHECKED_CAST")
        ConfirmationCodeScreen(
            onBackClick as () -> Unit,
            onSubmitCode as (String) -> Unit,
            activity.topUpResult.phoneNumber.orEmpty(),
            activity.smsExpireTime,
            Modifier,
            composer,
            24576,
            32
        )
    }

    private fun showTopUpSuccess(composer: Composer) {
        val amount = activity.amount
        val activityChanged = composer.changed(activity)
        var onActionClick = composer.rememberedValue()
        // The same remembering rule as above applies here, with callback kind 1 for the success
        // screen's action.
        if (activityChanged || onActionClick === Composer.Empty) {
            onActionClick = TopUpActionCallback(activity, 1)
            composer.updateRememberedValue(onActionClick)
        }
        @Suppress("UNCHECKED_CAST")
        TopUpSuccessScreen(
            amount,
            onActionClick as () -> Unit,
            null,
            composer,
            0
        )
    }
}
