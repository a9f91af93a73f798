package app.ui5;

import androidx.compose.material.TypographyKt;
import androidx.compose.material.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Material 2 TypographyKt under its R8 name (Java reaches the local). */
public final class g6_2 {
    private g6_2() {
    }

    /** {@code LocalTypography}. */
    public static final ProvidableCompositionLocal<Typography> b = TypographyKt.getLocalTypography();
}
