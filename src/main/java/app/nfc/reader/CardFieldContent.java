/*
 * Renders one of two icon fields as a composable lambda body, choosing by the variant fixed at
 * construction. Variants 0 and 2 draw a described icon (card-number or calendar drawable) with a
 * modifier, while 1 and any other value draw the check-mark icon with no description or modifier.
 * Every variant tints the icon with the colour read from colorState on each invocation, so a
 * change in that state shows up on the next recomposition.
 */
package app.nfc.reader;

import app.dispatch2.Composer;
import app.dispatch2.ComposerImpl;
import app.dispatch2.StateValue2;

import app.common.IconResources;

import app.scanner.codec.IconComposable;

import app.graphics.ColorDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.modifier.ModifierCompanion;

import androidx.compose.foundation.layout.a_2;

public final class CardFieldContent implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 and 2 falls to the default
     * check-mark branch.
     */
    public final int variant;
    /**
     * Read on every draw, not cached; its value must be a ColorDefaults or the cast in invoke
     * throws ClassCastException.
     */
    public final StateValue2 colorState;

    public CardFieldContent(StateValue2 colorState, int variant) {
        this.variant = variant;
        this.colorState = colorState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        // The cast and unboxing throw if the second argument is null or not an Integer.
        int changed = (Integer) o1;
        switch (variant) {
            case 0:
                {
                    // Only the low two bits matter: changed = 2 gives shouldRender false and force
                    // 0, while changed = 3 gives true and 1; both go to shouldExecute, which
                    // decides between drawing and skipping.
                    boolean shouldRender = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(force, shouldRender)) {
                        IconComposable.iconField(IconResources.painterResource(uz.genesis.asop.R.drawable.ic_card_number, 0, composerImpl), "Card number",
                                a_2.n(ModifierCompanion.Default, 0), ((ColorDefaults) this.colorState.getValue()).color, composerImpl,
                                432, 0);
                    } else {
                        // Skipping instead of drawing leaves the group for the composer to close
                        // without emitting anything.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    boolean shouldRender = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(force, shouldRender)) {
                        // Unlike branches 0 and 2, this passes no content description and no
                        // modifier, with different trailing integer arguments.
                        IconComposable.iconField(IconResources.painterResource(uz.genesis.asop.R.drawable.ic_check_mark, 0, composerImpl), null, null,
                                ((ColorDefaults) this.colorState.getValue()).color, composerImpl, 48, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    boolean shouldRender = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(force, shouldRender)) {
                        IconComposable.iconField(IconResources.painterResource(uz.genesis.asop.R.drawable.ic_calendar, 0, composerImpl), "Card number",
                                a_2.n(ModifierCompanion.Default, 0), ((ColorDefaults) this.colorState.getValue()).color, composerImpl,
                                432, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean shouldRender = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(force, shouldRender)) {
                        IconComposable.iconField(IconResources.painterResource(uz.genesis.asop.R.drawable.ic_check_mark, 0, composerImpl), null, null,
                                ((ColorDefaults) this.colorState.getValue()).color, composerImpl, 48, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
