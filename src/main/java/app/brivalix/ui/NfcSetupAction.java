/*
 * Lets one Kotlin Function0 class stand for two different callbacks tied to a BrivaLixActivity,
 * with the int action fixed at construction deciding which one runs.
 */
package app.brivalix.ui;

import android.nfc.NfcAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uz.genesis.asop.ui.payment.nfc.BrivaLixActivity;

/**
 * Action 0 returns the default NFC adapter; any other action finishes the activity.
 */
public final class NfcSetupAction  implements Function0<Object> {

    public NfcSetupAction(BrivaLixActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        BrivaLixActivity activity = this.activity;

        switch (action) {
            case 0:
                // Can be null on a device without NFC hardware; callers receive it as a plain
                // Object.
                return NfcAdapter.getDefaultAdapter(activity);
            default:
                activity.finish();
                // Returning Unit.INSTANCE keeps the result a valid Kotlin value for this branch.
                return Unit.INSTANCE;
        }
    }
    public final int action;
    public final BrivaLixActivity activity;
}
