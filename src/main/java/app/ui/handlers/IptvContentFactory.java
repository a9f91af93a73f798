/*
 * Produces one of three unrelated results for the IPTV activity, chosen by the type code. Type 0
 * builds and configures a web view. Type 1 performs a back press and returns Unit. Any other type
 * builds a WebBridge wired to activity actions and to the activity's dimensions state. invoke
 * returns Object, so each caller must cast the result according to the type it created.
 */
package app.ui.handlers;

import android.graphics.Color;
import android.view.ViewGroup;
import android.webkit.WebStorage;
import android.webkit.WebView;

import app.common.ContextExtensionsKt;
import app.di.ActionRef;
import app.flow4.StateFlows;
import app.hybrid.WebBridge;
import app.transit.DefaultSupplier;

import storage.SavedUrls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;

import uz.genesis.asop.ui.IptvActivity;

public final class IptvContentFactory implements Function0<Object> {
    public final int type;
    public final IptvActivity activity;

    public IptvContentFactory(IptvActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        IptvActivity iptvActivity = this.activity;
        WebView webView = null;
        switch (type) {
            case 0:
                {
                    // Builds the IPTV web view; returns null when creation fails
                    try {
                        WebView created = new WebView(iptvActivity);
                        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills its parent
                        // in both directions.
                        created.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                        // An alpha of 1 out of 255 gives a black background that is almost fully
                        // transparent.
                        created.setBackgroundColor(Color.argb(1, 0, 0, 0));
                        ContextExtensionsKt.clearAuthCookies(created, iptvActivity.getThemeManager(), "https://cinema.example");
                        WebView.setWebContentsDebuggingEnabled(false);
                        // JavaScript, DOM storage, database storage and geolocation are enabled,
                        // and media may start playing without a user gesture.
                        created.getSettings().setJavaScriptEnabled(true);
                        created.getSettings().setDomStorageEnabled(true);
                        created.getSettings().setMediaPlaybackRequiresUserGesture(false);
                        created.getSettings().setDatabaseEnabled(true);
                        created.getSettings().setGeolocationEnabled(true);
                        // Web storage and cache are wiped only once per process
                        if (!SavedUrls.cacheCleared) {
                            SavedUrls.cacheCleared = true;
                            WebStorage.getInstance().deleteAllData();
                            created.clearCache(true);
                        }
                        webView = created;
                    } catch (Exception e) {
                    }
                    return webView;
                }
            case 1:
                {
                    // Going through the dispatcher lets any enabled back callbacks run before the
                    // default back handling.
                    iptvActivity.getOnBackPressedDispatcher().onBackPressed();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The bridge receives finish, onShowAddCard and onShowAuthForm as function
                    // references bound to this activity. It also gets two DefaultSupplier
                    // instances built with 22 and 23, the flow StateFlows creates from null, and a
                    // read-only StateFlow view of the activity's dimensions state.
                    return new WebBridge(
                            (Function0) new ActionRef(0, iptvActivity, IptvActivity.class, "finish", "finish()V", 0, 8),
                            (Function0) new DefaultSupplier(22), (Function0) new DefaultSupplier(23),
                            (Function0) new ActionRef(0, iptvActivity, IptvActivity.class, "onShowAddCard", "onShowAddCard()V", 0, 9),
                            (Function0) new ActionRef(0, iptvActivity, IptvActivity.class, "onShowAuthForm", "onShowAuthForm()V", 0, 10),
                            StateFlows.INSTANCE.create(null), FlowKt.asStateFlow(iptvActivity.getDimensionsState()));
                }
        }
    }
}
