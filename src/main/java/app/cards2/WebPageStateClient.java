/*
 * Tracks the load status of a WebView page in a Compose MutableState that holds LoadState values.
 * Only an error whose request URL matches startUrl, ignoring case, sets FAILED. A later page start
 * turns FAILED into RESTORING, and a page finish sets LOADED unless the state is still FAILED.
 */
package app.cards2;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

import kotlin.text.StringsKt;

public final class WebPageStateClient extends WebViewClient {

    public final MutableState state;

    public final String startUrl;

    public WebPageStateClient(MutableState mutableState, String str) {
        this.state = mutableState;
        this.startUrl = str;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        MutableState mutableState = this.state;
        // For example, after an error on the start page this finish leaves the state FAILED; the
        // next start sets RESTORING, and that load's finish sets LOADED.
        if (((LoadState) mutableState.getValue()) != LoadState.FAILED) {
            mutableState.setValue(LoadState.LOADED);
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        MutableState mutableState = this.state;
        if (((LoadState) mutableState.getValue()) == LoadState.FAILED) {
            mutableState.setValue(LoadState.RESTORING);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Only errors of the start page mark the whole page as failed
        if (StringsKt.equals(String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null), this.startUrl, true)) {
            this.state.setValue(LoadState.FAILED);
        }
    }
}
