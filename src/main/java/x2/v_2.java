package x2;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Material 3 ColorSchemeKt under its R8 name (Java reaches the library-internal local). */
public final class v_2 {
    private v_2() {
    }

    /** {@code LocalColorScheme}. */
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();
}
