/*
 * Gives Java code a static route to Compose's column measure policy; the private constructor keeps
 * the class from being instantiated.
 */
package s1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** ColumnKt under its R8 name (Java reaches its published-internal member). */
public final class q_2 {
    private q_2() {
    }

    /** {@code columnMeasurePolicy(verticalArrangement, horizontalAlignment)}. */
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        // The composer and changed flags come from the calling composable and are passed on
        // unchanged.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
