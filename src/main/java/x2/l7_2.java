package x2;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Material 3 TypographyKt under its R8 name (Java reaches the library-internal local). */
public final class l7_2 {
    private l7_2() {
    }

    /** {@code LocalTypography}. */
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
