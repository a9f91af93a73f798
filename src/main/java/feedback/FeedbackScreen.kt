/*
 * Hands the trip feedback screen's arguments to FeedbackSheet in the same order, so callers that
 * know this name reach it. The only change is a cast of feedbackOptions to a typed list.
 */
package feedback

import barcode.BarcodeCallback
import flow.ReadonlyFlow
import functions.ComposableFunction
import androidx.compose.runtime.Composer
import app.http2.UiModifier
import uz.atto.android.core.models.feedback.FeedbackOption

/** The trip feedback screen ([FeedbackSheet]) under the name its Scaffold body (ComposeLambda kind 14) calls. */
object FeedbackScreen {
    /**
     * feedbackOptions must not be null, because casting null to the non-null List<FeedbackOption>
     * throws. The cast does not check the elements, so a wrong element type fails only where
     * FeedbackSheet reads an element.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(
        flowTransportInfo: ReadonlyFlow,
        enabled: Boolean,
        showSheet: Boolean,
        barcodeCallback: BarcodeCallback,
        feedbackOptions: List<*>?,
        onEnterRegNumberClick: () -> Unit,
        onDismissFeedbackBottomSheet: () -> Unit,
        onSendFeedback: ComposableFunction,
        onCancelClick: () -> Unit,
        modifier: UiModifier,
        composer: Composer,
        changed: Int,
    ) = FeedbackSheet(
        flowTransportInfo, enabled, showSheet, barcodeCallback, feedbackOptions as List<FeedbackOption>,
        onEnterRegNumberClick, onDismissFeedbackBottomSheet, onSendFeedback, onCancelClick, modifier, composer, changed,
    )
}
