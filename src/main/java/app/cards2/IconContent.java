/*
 * Draws one tinted icon as Compose content, choosing the drawable and the drawing call by action.
 * Codes 0 and 1 both draw the right chevron through q2.v1_2.a, each with its own modifier built
 * from n3.n_2.a. Codes 2, 3 and 4 draw the NFC scan, unpinned and location icons through x2.g2_2.b
 * with no modifier, and any other code draws the clock the same way. Each drawable is loaded
 * through hc.n4_2.a with the current composer on every pass that renders.
 */
package app.cards2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uz.genesis.asop.R;

public final class IconContent implements Function2 {
    public final int action;
    /**
     * The same tint goes to every icon call, whichever branch runs.
     */
    public final long tint;

    public IconContent(int i, long j) {
        this.action = i;
        this.tint = j;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int changed = (Integer) object2;
        // Skips drawing when the composer reports nothing changed
        boolean shouldRender = (changed & 3) != 2;
        // The skip decision is computed once before the switch, so each branch only chooses what
        // to draw. When shouldExecute returns false, that branch calls skipToGroupEnd instead.
        switch (this.action) {
            case 0: {
                if (composer.shouldExecute(shouldRender, changed & 1)) {
                    q2.v1_2.a(hc.n4_2.a(R.drawable.ic_chevron_right_white, 0, composer), null,
                            gc.vh_2.a(n3.n_2.a, 180.0F), this.tint, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (composer.shouldExecute(shouldRender, changed & 1)) {
                    q2.v1_2.a(hc.n4_2.a(R.drawable.ic_chevron_right_white, 0, composer), null,
                            androidx.compose.foundation.layout.a_2.r(n3.n_2.a, 8, 0.0F, 0.0F, 0.0F, 14), this.tint,
                            composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if (composer.shouldExecute(shouldRender, changed & 1)) {
                    x2.g2_2.b(hc.n4_2.a(R.drawable.ic_scan_card_via_nfc, 0, composer), null, null, this.tint,
                            composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                if (composer.shouldExecute(shouldRender, changed & 1)) {
                    x2.g2_2.b(hc.n4_2.a(R.drawable.ic_unpinned, 0, composer), null, null, this.tint, composer, 48,
                            4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                if (composer.shouldExecute(shouldRender, changed & 1)) {
                    x2.g2_2.b(hc.n4_2.a(R.drawable.ic_location, 0, composer), null, null, this.tint, composer, 48,
                            4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Codes outside 0 to 4, including negative ones, draw the clock icon.
            default: {
                if (composer.shouldExecute(shouldRender, changed & 1)) {
                    x2.g2_2.b(hc.n4_2.a(R.drawable.ic_clock, 0, composer), null, null, this.tint, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
