/*
 * Stores every argument of one FeedbackSheet call so the Compose runtime can invoke this object to
 * compose that sheet again with the same inputs. Each field goes back in FeedbackSheet's parameter
 * order, with the composer supplied at restart.
 */
package restarts

import androidx.compose.runtime.Composer
import app.dispatch2.ComposeUtils
import app.http2.UiModifier
import barcode.BarcodeCallback
import feedback.FeedbackSheet
import flow.ReadonlyFlow
import functions.ComposableFunction
import uz.atto.android.core.models.feedback.FeedbackOption

/** Recomposes the trip feedback screen ([FeedbackSheet]) with the same arguments and the caller's changed flags. */
class FeedbackSheetRestart(
    private val flowTransportInfo: ReadonlyFlow,
    private val enabled: Boolean,
    private val showSheet: Boolean,
    private val barcodeCallback: BarcodeCallback,
    private val feedbackOptions: List<FeedbackOption>,
    private val onEnterRegNumberClick: () -> Unit,
    private val onDismissFeedbackBottomSheet: () -> Unit,
    private val onSendFeedback: ComposableFunction,
    private val onCancelClick: () -> Unit,
    private val modifier: UiModifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force value the runtime passes is not read; the flags come only from the stored changed
     * value.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is set before updateChangedFlags, so a stored 4 goes in as 5.
        FeedbackSheet(
            flowTransportInfo, enabled, showSheet, barcodeCallback, feedbackOptions, onEnterRegNumberClick,
            onDismissFeedbackBottomSheet, onSendFeedback, onCancelClick, modifier, composer, ComposeUtils.updateChangedFlags(changed or 1),
        )
    }
}
