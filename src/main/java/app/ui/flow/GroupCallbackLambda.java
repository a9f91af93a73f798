/*
 * Captures the full argument set for the order-details content composable so it can be replayed
 * later with a Composer supplied by the caller. It has a single behavior: the reversal state,
 * eight callbacks and the modifier are forwarded in the order they were received.
 */
package app.ui.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.railways.ReversalUiState;

import app.dispatch2.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class GroupCallbackLambda implements Function2 {
    public final ReversalUiState state;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function1 selectAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Modifier composer;
    /**
     * Gets its lowest bit set and is passed through updateChangedFlags on each call.
     */
    public final int flagsA;
    /**
     * Forwarded unchanged as the callee's final argument.
     */
    public final int flagsB;

    public GroupCallbackLambda(ReversalUiState reversalUiState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, Function0 function05, Function0 function06, Modifier modifier, int i, int i2) {
        this.state = reversalUiState;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
        this.selectAction = function1;
        this.fifthAction = function05;
        this.sixthAction = function06;
        this.composer = modifier;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int second argument is unboxed and then ignored, so only the stored flags reach the
        // callee.
        OrderDetailsComposables.OrderDetailsContent(this.state, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.selectAction, this.fifthAction, this.sixthAction, this.composer, composer, ComposeUtils.updateChangedFlags(this.flagsA | 1), this.flagsB);
        return Unit.INSTANCE;
    }
}
