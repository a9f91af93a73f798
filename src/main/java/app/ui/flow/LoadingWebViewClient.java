/*
 * WebViewClient that mirrors page loading into a Compose MutableState: it sets false when a page
 * starts and true when it finishes.
 */
package app.ui.flow;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LoadingWebViewClient extends WebViewClient {
    /**
     * Holds true only between onPageFinished and the next onPageStarted; before the first callback
     * it keeps whatever value the caller gave it.
     */
    public final androidx.compose.runtime.MutableState loadingState;

    public LoadingWebViewClient(androidx.compose.runtime.MutableState loadingState) {
        this.loadingState = loadingState;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        loadingState.setValue(true);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        loadingState.setValue(false);
    }
}
