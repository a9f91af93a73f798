/*
 * Reloads the WebView given at construction. Every variant does the same reload and returns Unit.
 */
package app.ui.bridge;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uz.genesis.asop.ui.cinema.CinemasActivity;
import uz.genesis.asop.ui.eSim.ESimActivity;

public final class ReloadAction implements Function0 {
    public final int variant;
    public final WebView webView;

    /**
     * The view is held for the callback's lifetime, so each invoke reloads whatever page that view
     * shows at that moment.
     */
    public ReloadAction(WebView webView, int variant) {
        this.variant = variant;
        this.webView = webView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        WebView webView = this.webView;
        switch (i) {
            case 0: {
                int init = ESimActivity.$r8$clinit;
                webView.reload();
                return Unit.INSTANCE;
            }
            case 1:
                webView.reload();
                return Unit.INSTANCE;
            default: {
                int init = CinemasActivity.$r8$clinit;
                webView.reload();
                return Unit.INSTANCE;
            }
        }
    }
}
