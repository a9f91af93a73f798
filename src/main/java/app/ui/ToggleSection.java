/*
 * Shows themed content inside AnimatedVisibility, driven by condition and using transitions from
 * h1.x0_2. The body is skipped when the flag test allows it. A ScreenLambda is then registered so
 * the composer can call this again with the same condition and flags.
 */
package app.ui;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.colors.ColorsProvider;
import co.BannerHost;
import theme.ThemeColors;

public abstract class ToggleSection {
    public static final RoundedCornerShape shape = a2.e_2.a(12);

    public static final void ShowToggle(boolean condition, Modifier modifier, Composer composer, int i) {
        Composer helper = composer.startRestartGroup(247739396);
        // records whether condition changed; the modifier slot is always treated as static
        int dirty = ((i & 6) == 0 ? (helper.changed(condition) ? 4 : 2) | i : i) | 0x30;
        // 0x30 is always set, so the test turns on bits 0 and 1. With i = 0, an unchanged
        // condition gives 0x32 and then 18, so the first argument is false, while a changed one
        // gives 0x34 and then 0x10, making it true.
        if (helper.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ThemeColors colors = ((ColorsProvider) helper.consume(BannerHost.localColors)).getColors();
            EnterTransition enter = h1.x0_2.b(null, 3);
            ExitTransition exit = h1.x0_2.c(null, 3);
            kotlin.jvm.functions.Function3 composableLambda = j3.j_2.e(-2059116324, new CarDetailScreen(0, colors), helper);
            n3.n_2 companion = n3.n_2.a;
            // dirty & 0xe carries the condition bits, 2 or 4 in the example above, and dirty &
            // 0x70 passes on the 0x30 bits.
            AnimatedVisibilityKt.AnimatedVisibility(condition, companion, enter, exit, null, composableLambda, helper, dirty & 0xe | 0x30d80 | dirty & 0x70, 0);
            modifier = companion;
        } else {
            helper.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = helper.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenLambda(condition, modifier, i));
        }
    }
}
