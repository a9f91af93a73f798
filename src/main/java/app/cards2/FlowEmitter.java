/*
 * Collects flow values into the card history view model, with action deciding how each value is
 * read. Code 0 treats each emission as a map for filterCards. Any other code expects a pair of
 * numbers and moves the view to that month and year before reloading.
 */
package app.cards2;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.transit.CardHistoryViewModel;

public final class FlowEmitter implements FlowCollector {

    public final int action;

    public final CardHistoryViewModel controller;

    public FlowEmitter(CardHistoryViewModel cardHistoryViewModel, int action) {
        this.action=action;
        this.controller=cardHistoryViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.action) {
            case 0:
                this.controller.filterCards((Map)obj);
                return Unit.INSTANCE;
            default:
                Pair pair = (Pair)obj;
                int intValue = ((Number) pair.getFirst()).intValue();
                int intValue2 = ((Number) pair.getSecond()).intValue();
                CardHistoryViewModel viewModel = this.controller;
                // Month and year are set before updateMonthRange and the two loads run, so those
                // later calls see the new pair. A non-Pair emission or a non-numeric part throws a
                // ClassCastException.
                viewModel.setMonth(intValue);
                viewModel.setYear(intValue2);
                viewModel.updateMonthRange();
                viewModel.loadSummary();
                viewModel.loadTransactions();
                return Unit.INSTANCE;
        }
    }
}
