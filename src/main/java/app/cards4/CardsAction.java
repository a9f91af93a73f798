/*
 * Parameterless callbacks bound to a CardsActivity; invoke runs the action picked by the kind
 * given at construction and returns Unit. All back-navigating kinds do the same thing, so those
 * instances differ only in kind.
 */
package app.cards4;

import app.jalrevo.ui.JalreVoUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uz.genesis.asop.ui.cards.CardsActivity;

/**
 * Kinds 0, 1, 3, 4 and any other value except 2 all go back (the back dispatcher's onBackPressed). Only kind
 * 2 starts the capture flow.
 */
public final class CardsAction implements Function0 {

    private final int           kind;

    private final CardsActivity activity;

    public CardsAction(CardsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        CardsActivity activity = this.activity;
        // invoke keeps no state of its own, so calling it again repeats the action.
        switch (kind) {
            case 0: {
                int flg = CardsActivity.INITIAL_FLAG;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            case 1: {
                int flg = CardsActivity.INITIAL_FLAG;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            case 2: {
                // The config is built from the locale read from the locale preferences at this
                // call, so a locale changed after construction is still used; myIdClient turns it
                // into the intent that captureLauncher launches.
                activity.captureLauncher.launch(activity.myIdClient.createIntent(activity,
                        JalreVoUi.buildMyIdConfig(activity.getLocalePrefs().getLocale())));
                return Unit.INSTANCE;
            }
            case 3: {
                int flg = CardsActivity.INITIAL_FLAG;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            case 4: {
                int flg = CardsActivity.INITIAL_FLAG;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            default: {
                int flg = CardsActivity.INITIAL_FLAG;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
        }
    }
}
