/*
 * Wraps five different composable calls behind one two-argument function, so a Composer supplied
 * later can render whichever element was captured. Each constructor fixes the variant and spreads
 * its arguments over the shared slots target, label and action. Because of that, the runtime types
 * of those slots differ per variant, and invoke casts them back. The enabled flag and the modifier
 * reach every callee unchanged.
 */
package app.ui.flow;

import cards.CardState;

import app.scanner.codec.DensityValues;

import composables.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import painting.Painter;

import app.core2.PinScreenKt;

import app.dispatch2.ComposeUtils;
import app.dispatch2.Composer;

import app.cards5.ComposableScreens;

import app.http2.Modifier;

import vectors.VectorImage;

import wallet.CardScreens;
import wallet.CardStyle;

public final class ComposerActionLambda implements Function2 {
    // selects which composable invoke() forwards to
    public final int variant;
    /**
     * Holds a String for variant 0, a CardStyle for 1, a VectorImage for 2, and a Function0 for 3
     * and 4.
     */
    public final Object action;
    public final Modifier composer;
    public final boolean enabled;
    public final int flags;
    /**
     * Holds a String for variants 0, 2 and 3, and a Function0 for 1 and 4.
     */
    public final Object label;
    /**
     * Holds a Painter for variant 0, a CardState for 1, a Function0 for 2, a ComposableLambda for
     * 3 and a Function1 for 4.
     */
    public final Object target;

    /**
     * Fixes variant 1, the card content, with its state, callback and style.
     */
    public ComposerActionLambda(CardState cardState, Function0 function0, Modifier modifier, boolean z, CardStyle cardStyle, int i) {
        this.variant = 1;
        this.target = cardState;
        this.label = function0;
        this.composer = modifier;
        this.enabled = z;
        this.action = cardStyle;
        this.flags = i;
    }

    /**
     * Fixes variant 4: the Function1 goes to target and the two Function0 callbacks to label and
     * action, in argument order.
     */
    public ComposerActionLambda(boolean z, Function1 function1, Function0 function0, Function0 function02, Modifier modifier, int i) {
        this.variant = 4;
        this.enabled = z;
        this.target = function1;
        this.label = function0;
        this.action = function02;
        this.composer = modifier;
        this.flags = i;
    }

    /**
     * Fixes variant 3; the string becomes label and the composable lambda becomes target.
     */
    public ComposerActionLambda(String str, ComposableLambda composableLambda, boolean z, Function0 function0, Modifier modifier, int i) {
        this.variant = 3;
        this.label = str;
        this.target = composableLambda;
        this.action = function0;
        this.enabled = z;
        this.composer = modifier;
        this.flags = i;
    }

    /**
     * Fixes variant 2; the second trailing int becomes flags.
     */
    public ComposerActionLambda(Function0 function0, VectorImage vectorImage, String str, Modifier modifier, boolean z, int i, int i2) {
        this.variant = 2;
        this.target = function0;
        this.action = vectorImage;
        this.label = str;
        this.composer = modifier;
        this.enabled = z;
        this.flags = i2;
    }

    /**
     * Fixes variant 0; the second trailing int becomes flags and the second string goes into
     * action.
     */
    public ComposerActionLambda(boolean z, Painter painter, String str, Modifier modifier, String str2, int i, int i2) {
        this.variant = 0;
        this.enabled = z;
        this.target = painter;
        this.label = str;
        this.composer = modifier;
        this.action = str2;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Modifier modifier = this.composer;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                Painter painter = (Painter) this.target;
                String str = (String) this.label;
                String str2 = (String) this.action;
                // Unlike variants 1, 3 and 4, the changed mask here is the constant 3073 instead
                // of being derived from flags; flags goes in as a separate final argument.
                SeatClassScreens.AmenityRow(this.enabled, painter, str, modifier, str2, (Composer) obj, ComposeUtils.updateChangedFlags(3073), this.flags);
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                CardState cardState = (CardState) this.target;
                Function0 function0 = (Function0) this.label;
                CardStyle cardStyle = (CardStyle) this.action;
                CardScreens.CardContent(cardState, function0, modifier, this.enabled, cardStyle, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Number) obj2).intValue();
                Function0 function02 = (Function0) this.target;
                VectorImage vectorImage = (VectorImage) this.action;
                String str3 = (String) this.label;
                // Also uses a constant mask, 1, with the stored flags passed separately as the
                // last argument.
                DensityValues.IconButton(function02, vectorImage, str3, modifier, this.enabled, (Composer) obj, ComposeUtils.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            case 3:
                ((Number) obj2).intValue();
                String str4 = (String) this.label;
                ComposableLambda composableLambda = (ComposableLambda) this.target;
                Function0 function03 = (Function0) this.action;
                ComposableScreens.PaySystemItem(str4, composableLambda, this.enabled, function03, modifier, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                Function1 function1 = (Function1) this.target;
                Function0 function04 = (Function0) this.label;
                Function0 function05 = (Function0) this.action;
                // Reached by variant 4, which only the boolean-first constructor builds, taking a
                // Function1 and two Function0 callbacks.
                PinScreenKt.NumberPad(this.enabled, function1, function04, function05, modifier, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
