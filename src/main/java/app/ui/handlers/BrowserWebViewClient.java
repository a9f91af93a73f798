/*
 * A web view client that mirrors page loading into a shared Compose state. The state becomes true
 * when a page starts and false when the page finishes or an error is reported.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.ContextExtensionsKt;
import androidx.compose.runtime.MutableState;

import uz.genesis.asop.R;
import uz.genesis.asop.ui.BrowserActivity;

public final class BrowserWebViewClient extends WebViewClient {
    public final MutableState loadingState;
    public final BrowserActivity activity;

    public BrowserWebViewClient(MutableState mutableState, BrowserActivity activity) {
        this.loadingState = mutableState;
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        this.loadingState.setValue(Boolean.FALSE);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        this.loadingState.setValue(Boolean.TRUE);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // WebViewClient reports this error for any failed resource, not only the main page. One
        // page load can therefore show several toasts and clear the loading flag early.
        ContextExtensionsKt.makeLongToast(this.activity, R.string.error_happened).show();
        this.loadingState.setValue(Boolean.FALSE);
    }
}
