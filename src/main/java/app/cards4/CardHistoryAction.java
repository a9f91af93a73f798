/*
 * Clear-selection callback for CardHistoryActivity: kind 0 resets selectedState to null, every
 * other kind resets selectedItemState, and each returns Unit.
 */
package app.cards4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uz.genesis.asop.ui.cards.CardHistoryActivity;

public final class CardHistoryAction implements Function0 {

    private final int                  kind;

    private final CardHistoryActivity activity;

    /**
     * kind is fixed at construction, so one instance always clears the same state.
     */
    public CardHistoryAction(CardHistoryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                activity.selectedState.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                activity.selectedItemState.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
