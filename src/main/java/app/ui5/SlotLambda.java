/*
 * Function2 that a composer calls with (Composer, Integer) to lay out three composable slots
 * (leading, center and trailing) with a modifier and two long values. Variant 0 calls
 * ToolbarLayout.layout, passing changedFlags as an ordinary first argument and a fixed constant as
 * the mask. Variant 1 calls AppBars.bar with changedFlags ORed with 1 as the mask.
 */
package app.ui5;

import composable.ComposableLambda;

import design.AppBars;

import app.dispatch2.ComposeUtils;
import app.dispatch2.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifier.Modifier;

public final class SlotLambda implements Function2 {
    // Picks which merged lambda this instance runs
    public final int variant;
    /**
     * An ordinary argument to ToolbarLayout.layout in variant 0, and the changed mask in variant
     * 1.
     */
    public final int changedFlags;
    public final Modifier modifier;
    public final long startOffset;
    public final long endOffset;
    public final ComposableLambda leading;
    public final ComposableLambda center;
    public final ComposableLambda trailing;

    /**
     * Always sets variant 0; the final int is not stored.
     */
    public SlotLambda(int i, Modifier modifier, long j, long j2, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, int i2) {
        this.variant = 0;
        this.changedFlags = i;
        this.modifier = modifier;
        this.startOffset = j;
        this.endOffset = j2;
        this.leading = composableLambda;
        this.center = composableLambda2;
        this.trailing = composableLambda3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int i2 = this.changedFlags;
        Composer composer = (Composer) obj;
        ComposableLambda composableLambda = this.trailing;
        ComposableLambda composableLambda2 = this.center;
        ComposableLambda composableLambda3 = this.leading;
        Modifier modifier = this.modifier;
        long j = this.endOffset;
        long j2 = this.startOffset;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                ToolbarLayout.layout(i2, modifier, j2, j, composableLambda3, composableLambda2, composableLambda, composer, ComposeUtils.updateChangedFlags(1794481));
                return Unit.INSTANCE;
            default:
                AppBars.bar(modifier, j2, j, composableLambda3, composableLambda2, composableLambda, composer, ComposeUtils.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Always sets variant 1; the trailing int becomes changedFlags.
     */
    public SlotLambda(Modifier modifier, long j, long j2, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, int i) {
        this.variant = 1;
        this.modifier = modifier;
        this.startOffset = j;
        this.endOffset = j2;
        this.leading = composableLambda;
        this.center = composableLambda2;
        this.trailing = composableLambda3;
        this.changedFlags = i;
    }
}
