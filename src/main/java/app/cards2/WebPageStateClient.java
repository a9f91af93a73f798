package app.cards2;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.dispatch2.f1_2;

import kotlin.text.StringsKt;

/**
 * Tracks the load state of one start URL; FAILED sticks through onPageFinished until the next
 * onPageStarted moves it to RESTORING.
 */
public final class WebPageStateClient extends WebViewClient {

    public final f1_2 state;

    public final String startUrl;

    public WebPageStateClient(f1_2 mutableState, String str) {
        this.state = mutableState;
        this.startUrl = str;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        f1_2 mutableState = this.state;
        // A finished load after an error keeps FAILED, so the failure is not overwritten by
        // LOADED.
        if (((LoadState) mutableState.getValue()) != LoadState.FAILED) {
            mutableState.setValue(LoadState.LOADED);
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        f1_2 mutableState = this.state;
        if (((LoadState) mutableState.getValue()) == LoadState.FAILED) {
            mutableState.setValue(LoadState.RESTORING);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Only errors of the start page mark the whole page as failed
        if (StringsKt.W(String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null), this.startUrl, true)) {
            this.state.setValue(LoadState.FAILED);
        }
    }
}
