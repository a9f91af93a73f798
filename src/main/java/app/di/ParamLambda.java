/*
 * Stores the arguments of one service tile. When Compose calls it, it redraws that tile by passing
 * them to HomeScreenKt.ServiceTile, with the Composer taken from the first argument.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ParamLambda implements Function2 {
    public final String title;
    public final int iconRes;
    public final long color;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean highlighted;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ParamLambda(String title, int iconRes, long color, Modifier modifier, boolean enabled, boolean highlighted, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.iconRes = iconRes;
        this.color = color;
        this.modifier = modifier;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sets the lowest bit of the stored changed value before b3.c_2.K sees it: changed 6
        // becomes 7, while an odd value such as 5 stays 5.
        int changedFlags = b3.c_2.K(this.changed | 1);
        // Unlike changed, defaults passes through unchanged.
        HomeScreenKt.ServiceTile(this.title, this.iconRes, this.color, this.modifier, this.enabled, this.highlighted, this.onClick, (androidx.compose.runtime.Composer) obj, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
