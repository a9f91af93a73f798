/*
 * Compose content lambda that draws the ic_search icon with the given content description, tinted
 * from the colour held in tintState. Variant 0 draws through IconComposable.show, and any other
 * variant draws through IconButtonComposable.show; apart from that the two branches are identical.
 * The second argument is a change bitmask from which both skip inputs for shouldExecute are taken.
 * When shouldExecute declines, the body is skipped with skipToGroupEnd.
 */
package app.transit;

import app.common.IconResources;
import app.dispatch2.Composer;
import app.dispatch2.ComposerImpl;
import app.dispatch2.MutableState;
import app.dispatch2.StateValue2;
import app.scanner.codec.IconComposable;
import app.ui5.IconButtonComposable;
import colors.ColorDefaults;
import graphics.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uz.genesis.asop.ui.main.StationsActivity;

public final class SearchIconContent implements Function2 {

    public final int variant;

    public final String description;

    /**
     * Must hold a ColorDefaults, since both branches cast its value to read the packed colour.
     */
    public final MutableState tintState;

    public SearchIconContent(String str, MutableState mutableState, int variant) {
        this.variant = variant;
        this.description = str;
        this.tintState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        StateValue2 tint = this.tintState;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0: {
                int intValue = (Integer) obj2;
                int i = StationsActivity.DEFAULT_CODE;
                // Skip the body when nothing changed since the last composition.
                boolean changed = (intValue & 3) != 2;
                // Worked example: mask 2 gives changed false and forced 0, while mask 3 gives
                // changed true and forced 1; forced is passed first.
                int forced = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forced, changed)) {
                    Painter painter = IconResources.loadPainter(uz.genesis.asop.R.drawable.ic_search, 0, composerImpl);
                    // The tint is read inside the executed body, so each run uses the colour the
                    // state holds at that moment.
                    long currentColor = ((ColorDefaults) tint.getValue()).value;
                    IconComposable.show(painter, this.description, null, currentColor, composerImpl, 0, 4);
                } else {
                    // Skipping here still closes the current group, so the composer's group
                    // structure stays consistent.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue = (Integer) obj2;
                // Same mask decoding as variant 0, with the same worked values.
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forced, changed)) {
                    Painter painter2 = IconResources.loadPainter(uz.genesis.asop.R.drawable.ic_search, 0, composerImpl);
                    long currentColor2 = ((ColorDefaults) tint.getValue()).value;
                    IconButtonComposable.show(painter2, this.description, null, currentColor2, composerImpl, 0, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
