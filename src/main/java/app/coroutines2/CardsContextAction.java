/*
 * Opens the add-card screen. When invoked, it builds an intent from the stored Context through
 * FlagSource.createIntentForAddCard and passes it to the stored ActivityResultLauncher. The
 * outcome is delivered to whatever callback that launcher was registered with. Both branches of
 * the switch do the same thing, so kind does not change the result.
 */
package app.coroutines2;

import android.content.Context;

import app.dispatch4.FlagSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uz.genesis.asop.ui.cards.CardsActivity;

public final class CardsContextAction implements Function0 {
    public final int kind;
    /**
     * The launcher must already be registered with a result callback before invoke runs, because
     * launch only starts the request.
     */
    public final androidx.activity.result.ActivityResultLauncher callback;
    public final Context context;

    public CardsContextAction(androidx.activity.result.ActivityResultLauncher activityLauncher, Context context, int kind) {
        this.kind = kind;
        this.callback = activityLauncher;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Context context = this.context;
        androidx.activity.result.ActivityResultLauncher activityLauncher = this.callback;
        switch (kind) {
            case 0: {
                int initialFlag = CardsActivity.INITIAL_FLAG;
                // A new intent is built on every invoke from the context held at construction.
                activityLauncher.launch(FlagSource.createIntentForAddCard(context));
                return Unit.INSTANCE;
            }
            default: {
                int initialFlag = CardsActivity.INITIAL_FLAG;
                activityLauncher.launch(FlagSource.createIntentForAddCard(context));
                return Unit.INSTANCE;
            }
        }
    }
}
