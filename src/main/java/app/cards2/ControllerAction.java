/*
 * Turns one history view model operation into a no-argument callback chosen by action: step the
 * month forward, load transactions, load the summary, or step the month back.
 */
package app.cards2;

import app.transit.CardHistoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ControllerAction implements Function0 {

    public final int action;

    public final CardHistoryViewModel controller;

    public ControllerAction(CardHistoryViewModel cardHistoryViewModel, int action) {
        this.action=action;
        this.controller=cardHistoryViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.controller.shiftMonth(1);
                return Unit.INSTANCE;
            case 1:
                this.controller.loadTransactions();
                return Unit.INSTANCE;
            case 2:
                this.controller.loadSummary();
                return Unit.INSTANCE;
            // Every code other than 0, 1 and 2, such as 3 or -1, shifts the month by -1.
            default:
                this.controller.shiftMonth(-1);
                return Unit.INSTANCE;
        }
    }
}
