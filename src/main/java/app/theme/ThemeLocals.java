package app.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.ui.DefaultProviders;

/** Theme composition locals read from Java; sizes defaults to Sizes.instance (DefaultProviders(25)). */
public abstract class ThemeLocals {
    public static final ProvidableCompositionLocal sizes = CompositionLocalKt.staticCompositionLocalOf(new DefaultProviders(25));
}
