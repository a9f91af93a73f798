/*
 * Builds one of three results for an eSim activity screen, picked by the variant given with the
 * activity at construction. Variant 0 creates and configures a WebView. Variant 1 forwards a back
 * press to the activity's dispatcher. Any other value builds a WebBridge wired to the activity.
 * Each invoke creates a new object, so a caller that needs one instance must keep the result.
 */
package app.ui.bridge;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.activity.v0_2;

import app.common.ContextExtensionsKt;
import app.flow4.StateFlows;
import app.ui.DefaultProviders;

import storage.SavedUrls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;

import uz.genesis.asop.ui.eSim.ESimActivity;

import app.hybrid.WebBridge;

public final class ActivityLambda implements Function0 {
    public final int variant;
    public final ESimActivity activity;

    public ActivityLambda(ESimActivity eSimActivity, int variant) {
        this.variant = variant;
        this.activity = eSimActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        ESimActivity eSimActivity = this.activity;
        WebView webView = null;
        switch (i) {
            case 0: {
                int init = ESimActivity.$stable;
                try {
                    // Any exception from here to the return leaves webView null, so variant 0
                    // yields either a fully configured view or null, never a partial one.
                    WebView created = new WebView(eSimActivity);
                    // -1 is MATCH_PARENT, so the view fills its parent in both directions.
                    created.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    ContextExtensionsKt.clearAuthCookies(created, eSimActivity.getThemeManager(), "https://service.example/esim");
                    // This is a static WebView setting, so it applies to every WebView in the
                    // process, not only this one.
                    WebView.setWebContentsDebuggingEnabled(false);
                    created.getSettings().setJavaScriptEnabled(true);
                    created.getSettings().setDomStorageEnabled(true);
                    created.getSettings().setDatabaseEnabled(true);
                    created.getSettings().setGeolocationEnabled(true);
                    // The web cache is cleared only for the first view created in this process.
                    if (!SavedUrls.cacheCleared) {
                        // The flag is set before clearCache runs. If clearCache throws, the catch
                        // returns null and later views still skip the clear.
                        SavedUrls.cacheCleared = true;
                        created.clearCache(true);
                    }
                    webView = created;
                    return webView;
                } catch (Exception unused) {
                    return webView;
                }
            }
            case 1: {
                int init = ESimActivity.$stable;
                eSimActivity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            default: {
                int init = ESimActivity.$stable;
                // Takes three objects built from the activity with the method names finish,
                // onShowAddCard and onShowAuthForm, two DefaultProviders instances, a new state
                // flow started at null, and a read-only view of the activity's content offset.
                return new WebBridge((Function0) new v0_2(0, eSimActivity, ESimActivity.class, "finish", "finish()V", 0, 2), (Function0) new DefaultProviders(12), (Function0) new DefaultProviders(13), (Function0) new v0_2(0, eSimActivity, ESimActivity.class, "onShowAddCard", "onShowAddCard()V", 0, 3), (Function0) new v0_2(0, eSimActivity, ESimActivity.class, "onShowAuthForm", "onShowAuthForm()V", 0, 4), StateFlows.INSTANCE.create(null), FlowKt.asStateFlow(eSimActivity.getContentOffset()));
            }
        }
    }
}
