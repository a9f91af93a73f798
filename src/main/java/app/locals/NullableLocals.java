package app.locals;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.ui.DefaultProviders;

/** A composition local whose default is null (DefaultProviders(3)). */
public abstract class NullableLocals {
    public static final ProvidableCompositionLocal local = CompositionLocalKt.staticCompositionLocalOf(new DefaultProviders(3));
}
