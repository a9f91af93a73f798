package app.ui;

import co.BannerHost;
import co.ColorsProvider;
import co.ThemeColors;

public abstract class ToggleSection {
    public static final a2.d_2 shape = a2.e_2.a(12);

    public static final void ShowToggle(boolean condition, n3.q_2 modifier, b3.p_2 composer, int i) {
        b3.w_2 helper = (b3.w_2) composer;
        helper.d0(247739396);
        // records whether condition changed; the modifier slot is always treated as static
        int dirty = ((i & 6) == 0 ? (helper.g(condition) ? 4 : 2) | i : i) | 0x30;
        // 0x13 keeps bits 0, 1 and 4. The body is skipped only when those bits equal 18 (0x12).
        if (helper.S(dirty & 1, (dirty & 0x13) != 18)) {
            ThemeColors colors = ((ColorsProvider) helper.j(BannerHost.localColors)).colors;
            h1.d1_2 enter = h1.x0_2.b(null, 3);
            h1.e1_2 exit = h1.x0_2.c(null, 3);
            j3.d_2 composableLambda = j3.j_2.e(-2059116324, new CarDetailScreen(0, colors), helper);
            n3.n_2 companion = n3.n_2.a;
            // Forwards the condition bits (0xe) and the modifier bits (0x70) together with the
            // fixed 0x30d80.
            androidx.compose.animation.b_2.b(condition, companion, enter, exit, null, composableLambda, helper, dirty & 0xe | 0x30d80 | dirty & 0x70);
            // The restart passes the default modifier rather than the caller's.
            modifier = companion;
        } else {
            helper.V();
        }
        b3.z1_2 endRestartGroup = helper.t();
        if (endRestartGroup != null) {
            // Receives the original i, so dirty is computed again from scratch on restart.
            endRestartGroup.d = new ScreenLambda(condition, modifier, i);
        }
    }
}
