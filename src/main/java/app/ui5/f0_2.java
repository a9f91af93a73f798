package app.ui5;

import androidx.compose.material.ColorsKt;
import androidx.compose.material.Colors;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Material 2 ColorsKt under its R8 name (Java reaches the local). */
public final class f0_2 {
    private f0_2() {
    }

    /** {@code LocalColors}. */
    public static final ProvidableCompositionLocal<Colors> a = ColorsKt.getLocalColors();
}
