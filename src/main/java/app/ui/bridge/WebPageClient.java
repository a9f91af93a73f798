/*
 * Keeps a Compose MutableState of LoadState in step with a WebView's page loading and forwards
 * each event to a callback supplied by the owning screen. variant selects a branch per screen, and
 * every branch makes the same callback and state change, always calling the callback first. A
 * start turns FAILED into RESTORING, a finish sets LOADED unless the state is FAILED, and an error
 * sets FAILED only when its request URL equals failUrl, ignoring case.
 */
package app.ui.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.cards2.LoadState;

import uz.genesis.asop.ui.IptvActivity;
import uz.genesis.asop.ui.cinema.CinemasActivity;
import uz.genesis.asop.ui.eSim.ESimActivity;

public final class WebPageClient extends android.webkit.WebViewClient {
    // Selects the owning screen: 0 is eSIM, 1 is IPTV, anything else is cinemas.
    public final int variant;
    /**
     * Read and written by all three callbacks: FAILED survives onPageFinished and only the next
     * onPageStarted moves it on, to RESTORING; a start leaves any other value alone.
     */
    public final MutableState loadState;
    /**
     * Compared with the string form of each failing request's URL; errors for any other URL reach
     * errorCallback but leave loadState unchanged.
     */
    public final String failUrl;
    public final Function1 startCallback;
    public final Function1 finishCallback;
    public final Function2 errorCallback;

    public WebPageClient(
            Function1 startCallback,
            MutableState loadState,
            Function1 finishCallback,
            Function2 errorCallback,
            String failUrl,
            int variant) {
        this.variant = variant;
        this.startCallback = startCallback;
        this.loadState = loadState;
        this.finishCallback = finishCallback;
        this.errorCallback = errorCallback;
        this.failUrl = failUrl;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // Example: an error on failUrl sets FAILED, the next start sets RESTORING, and that load's
        // finish then sets LOADED because the state is no longer FAILED.
        switch (variant) {
            case 0 -> {
                startCallback.invoke(url);
                int stable = ESimActivity.$stable;
                if (loadState.getValue() == LoadState.FAILED) {
                    loadState.setValue(LoadState.RESTORING);
                }
            }
            case 1 -> {
                startCallback.invoke(url);
                int stable = IptvActivity.$stable;
                if (loadState.getValue() == LoadState.FAILED) {
                    loadState.setValue(LoadState.RESTORING);
                }
            }
            default -> {
                startCallback.invoke(url);
                int stable = CinemasActivity.$stable;
                if (loadState.getValue() == LoadState.FAILED) {
                    loadState.setValue(LoadState.RESTORING);
                }
            }
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Skipping the write when the state is FAILED keeps a finish that follows a failUrl error
        // from replacing it with LOADED; RESTORING or any other value becomes LOADED.
        switch (variant) {
            case 0 -> {
                finishCallback.invoke(url);
                int stable = ESimActivity.$stable;
                if (loadState.getValue() != LoadState.FAILED) {
                    loadState.setValue(LoadState.LOADED);
                }
            }
            case 1 -> {
                finishCallback.invoke(url);
                int stable = IptvActivity.$stable;
                if (loadState.getValue() != LoadState.FAILED) {
                    loadState.setValue(LoadState.LOADED);
                }
            }
            default -> {
                finishCallback.invoke(url);
                int stable = CinemasActivity.$stable;
                if (loadState.getValue() != LoadState.FAILED) {
                    loadState.setValue(LoadState.LOADED);
                }
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        // Only errors whose request URL matches failUrl mark the page as failed.
        switch (variant) {
            case 0 -> {
                errorCallback.invoke(request, error);
                // String.valueOf turns a null request or URL into the text "null" instead of
                // throwing, and StringsKt.equals then compares ignoring case; a null failUrl
                // matches nothing.
                if (StringsKt.equals(String.valueOf(request != null ? request.getUrl() : null), failUrl, true)) {
                    LoadState state = LoadState.FAILED;
                    int stable = ESimActivity.$stable;
                    loadState.setValue(state);
                }
            }
            case 1 -> {
                errorCallback.invoke(request, error);
                if (StringsKt.equals(String.valueOf(request != null ? request.getUrl() : null), failUrl, true)) {
                    LoadState state = LoadState.FAILED;
                    int stable = IptvActivity.$stable;
                    loadState.setValue(state);
                }
            }
            default -> {
                errorCallback.invoke(request, error);
                if (StringsKt.equals(String.valueOf(request != null ? request.getUrl() : null), failUrl, true)) {
                    LoadState state = LoadState.FAILED;
                    int stable = CinemasActivity.$stable;
                    loadState.setValue(state);
                }
            }
        }
    }
}
