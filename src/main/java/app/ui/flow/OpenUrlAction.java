/*
 * Opens the stored address through BrowserLauncher.open, passing the stored context and an
 * optional third argument. Code 0 passes the license-agreement string from resources as that
 * argument; code 1 and every other code pass null.
 */
package app.ui.flow;

import android.content.Context;

import browser.BrowserLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uz.genesis.asop.R;
import uz.genesis.asop.ui.BrowserActivity;

public final class OpenUrlAction implements Function0 {

    public final int good;
    public final Context path;
    public final String lastPathLeadingSlash;

    public OpenUrlAction(int i, Context context, String str) {
        this.good = i;
        this.path = context;
        this.lastPathLeadingSlash = str;
    }

    @Override
    public final Object invoke() {
        switch (good) {
            case 0:
                int i = BrowserActivity.defaultFlags;
                Context context = this.path;
                // The string is looked up through the stored context on each call, so it comes
                // from that context's current resources.
                BrowserLauncher.open(this.path, this.lastPathLeadingSlash, context.getString(R.string.license_agreement));
                return Unit.INSTANCE;
            case 1:
                int i2 = BrowserActivity.defaultFlags;
                BrowserLauncher.open(this.path, this.lastPathLeadingSlash, null);
                return Unit.INSTANCE;
            default:
                int i3 = BrowserActivity.defaultFlags;
                BrowserLauncher.open(this.path, this.lastPathLeadingSlash, null);
                return Unit.INSTANCE;
        }
    }
}
