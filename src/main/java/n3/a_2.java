package n3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** ComposedModifierKt under its R8 name (Java reaches its published-internal member). */
public final class a_2 {
    private a_2() {
    }

    /** {@code materializeModifier}: the modifier with its composed elements resolved. */
    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
