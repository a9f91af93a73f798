/*
 * Declares a static composition local whose default comes from DefaultProviders(11). Changing a
 * provided value recomposes everything beneath the provider.
 */
package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.ui.DefaultProviders;

public abstract class CacheHolder {

    public static final ProvidableCompositionLocal cache = CompositionLocalKt.staticCompositionLocalOf(new DefaultProviders(11));
}
