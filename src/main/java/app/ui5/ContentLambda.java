/*
 * Function2 that a composer calls with (Composer, Integer) to run either CardLayout.layout
 * (variant 0) or Popups.popup (variant 1) again with captured arguments. The constructor chosen
 * sets the variant and decides which types content and extra hold, and invoke casts them back to
 * match. The modifier, shape, both color longs and the composable lambda reach both calls, though
 * at different positions.
 */
package app.ui5;

import color.AmountState;

import composable.ComposableLambda;

import design.PopupOptions;
import design.Popups;

import app.dispatch2.ComposeUtils;
import app.dispatch2.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import modifier.Modifier;

public final class ContentLambda implements Function2 {
    // Picks which merged lambda this instance runs
    public final int variant;
    /**
     * A Function2 content lambda in variant 0 and a Function0 callback in variant 1.
     */
    public final kotlin.g_2 content;
    /**
     * A second Function2 in variant 0 and a PopupOptions in variant 1.
     */
    public final Object extra;
    /**
     * The first layout argument in variant 0; in variant 1 it is the popup's content, passed after
     * the options.
     */
    public final ComposableLambda density;
    public final Modifier modifier;
    public final AmountState shape;
    public final long startColor;
    public final long endColor;

    /**
     * The final int is not stored; both branches build their changed flags from fixed constants.
     */
    public ContentLambda(ComposableLambda composableLambda, Modifier modifier, Function2 function2, Function2 function22, AmountState amountState, long j, long j2, int i) {
        this.variant = 0;
        this.density = composableLambda;
        this.modifier = modifier;
        this.content = function2;
        this.extra = function22;
        this.shape = amountState;
        this.startColor = j;
        this.endColor = j2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Function2 function2 = (Function2) this.content;
                Function2 function22 = (Function2) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CardLayout.layout(this.density, this.modifier, function2, function22, this.shape, this.startColor, this.endColor, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.content;
                PopupOptions popupOptions = (PopupOptions) this.extra;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The popup receives a fixed constant through updateChangedFlags rather than a
                // mask supplied by the caller.
                Popups.popup(function0, this.modifier, this.shape, this.startColor, this.endColor, popupOptions, this.density, composer2, ComposeUtils.updateChangedFlags(12582919));
                return Unit.INSTANCE;
        }
    }

    public ContentLambda(Function0 function0, Modifier modifier, AmountState amountState, long j, long j2, PopupOptions popupOptions, ComposableLambda composableLambda, int i) {
        this.variant = 1;
        this.content = function0;
        this.modifier = modifier;
        this.shape = amountState;
        this.startColor = j;
        this.endColor = j2;
        this.extra = popupOptions;
        this.density = composableLambda;
    }
}
