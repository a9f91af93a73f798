package theme;

import app.dispatch2.CompositionLocalKey;
import app.ui.DefaultProviders;

public abstract class CacheHolder {

    /**
     * Created once at class load; its default comes from DefaultProviders(11), a different number
     * from fontLocal's 10.
     */
    public static final CompositionLocalKey cache = new CompositionLocalKey(new DefaultProviders(11));
}
