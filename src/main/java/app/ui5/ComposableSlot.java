/*
 * Function2 that a composer calls with (Composer, Integer) to render the stored composable lambda
 * inside one of four wrappers chosen by variant: a container, a panel, a frame or a card.
 */
package app.ui5;

import common.Containers;

import composable.ComposableLambda;

import controls.Frames;

import design.Cards;

import app.dispatch2.ComposeUtils;
import app.dispatch2.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlot implements Function2 {
    // Picks which merged lambda this instance runs
    public final int variant;
    /**
     * The same lambda is passed to whichever wrapper the variant selects.
     */
    public final ComposableLambda content;

    public ComposableSlot(ComposableLambda composableLambda, int i, int i2) {
        this.variant = i2;
        this.content = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                {
                    // Each branch passes its own fixed constant through updateChangedFlags instead
                    // of a mask supplied by the caller.
                    int flags = ComposeUtils.updateChangedFlags(1);
                    Containers.container(this.content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = ComposeUtils.updateChangedFlags(1);
                    Panels.panel(this.content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = ComposeUtils.updateChangedFlags(7);
                    Frames.frame(this.content, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = ComposeUtils.updateChangedFlags(55);
                    Cards.card(this.content, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
