/*
 * A no-argument callback for the browser screen. When invoked, it forwards to the activity's
 * back-pressed dispatcher, so it follows the same path as a system back press, including any
 * enabled callbacks registered there.
 */
package app.ui.handlers;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uz.genesis.asop.ui.BrowserActivity;

public final class BrowserBackAction implements Function0<Unit> {
    public final int type;
    public final BrowserActivity activity;

    public BrowserBackAction(BrowserActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        goBack();
        return Unit.INSTANCE;
    }

    public final void goBack() {
        ComponentActivity componentActivity = this.activity;
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
