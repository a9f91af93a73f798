/*
 * Draws a popup whose back-icon content is built from the current theme colours, and registers a
 * re-run callback so the composer can call it again. The click action is kept across passes. When
 * the body runs, the modifier is swapped for n3.n_2.a before the re-run callback captures it.
 */
package app.ui;

import co.BannerHost;
import app.colors.ColorsProvider;
import theme.ThemeColors;

import app.ui2.PopupHostKt;

import kotlin.jvm.functions.Function0;

public abstract class PageSection {
    public static final androidx.compose.foundation.shape.RoundedCornerShape shape = a2.e_2.a(12);

    public static final void ShowPage(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.Composer helper = (androidx.compose.runtime.Composer) composer;
        helper.startRestartGroup(1645509034);
        // Only bit 0 of i is kept. It decides both arguments given to shouldExecute.
        int dirty = i & 1;
        if (helper.shouldExecute(dirty != 0, dirty)) {
            ThemeColors colors = ((ColorsProvider) helper.consume(BannerHost.localColors)).getColors();
            Object remembered = helper.rememberedValue();
            if (remembered == b3.o_2.a) {
                // Created only when nothing is stored yet. Later passes reuse the same
                // action.
                remembered = new Actions(0);
                helper.updateRememberedValue(remembered);
            }
            // The content lambda keyed 879616641 wraps BackIconContent with the colours read
            // above.
            PopupHostKt.showPopup((Function0) remembered, null, (kotlin.jvm.functions.Function2) j3.j_2.e(879616641, new BackIconContent(0, colors), helper), helper, 390, 2);
            modifier = n3.n_2.a;
        } else {
            helper.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = helper.endRestartGroup();
        if (endRestartGroup != null) {
            // ArgLambda kind 0 leads straight back into ShowPage with this modifier.
            endRestartGroup.updateScope(new ArgLambda(modifier, i, 0));
        }
    }
}
