package app.ui.flow

import app.actions.ActionCallback
import app.transit.CardStatusEvent

/**
 * The home screen's close callbacks under the name ForwardingLambda (kind 3) builds one by: the
 * kinds of ActionCallback, and kind 23, the repayment notice closed (RepaymentNoticeClosed, which
 * MainActivity answers by hiding the notice).
 */
class SelectionCallback(private val onSelected: (Any?) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 23) onSelected(RepaymentNoticeClosed) else ActionCallback(onSelected, kind).invoke()
    }
}

/** The repayment notice (MainActivity.snackbarState, the home screen's banner) was closed. */
object RepaymentNoticeClosed : CardStatusEvent()
