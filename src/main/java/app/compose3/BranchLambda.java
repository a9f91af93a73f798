/*
 * Wraps one of two composable calls as a Function2 that takes a Composer and a changed value and
 * returns Unit. Each constructor records which call to make in branch and puts its arguments into
 * a shared set of untyped fields, so a field holds a different type depending on the branch.
 * invoke casts each field back to the type that branch's constructor stored and forwards it with
 * the Composer.
 */
package app.compose3;

import app.coroutines4.AuthState;
import app.coroutines4.ChangeCallbacks;

import app.dispatch2.ComposeUtils;
import app.dispatch2.Composer;

import app.flow4.CardDetails2;

import app.ui2.TextFieldKt;

import textinput.VisualTransformation;

import feedback.FeedbackSheetKt;

import items.ItemInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import modifiers.Modifier;

import amounts.AmountState;

import content.ComposableFunction;

public final class BranchLambda implements Function2 {
    /**
     * Set to 0 by the text-field constructor and to 1 by the feedback-sheet constructor; invoke
     * treats any value other than 0 as the second case.
     */
    public final int branch;
    public final Object payload;
    public final Object items;
    public final Object onFirst;
    public final Object onSecond;
    public final Object onThird;
    public final Object onFourth;
    public final Object contentColor;
    public final Modifier state;
    public final boolean enabled;
    public final boolean visible;

    /**
     * Stores the arguments for the StringTextField call. Each one must land in the field that case
     * 0 of invoke casts back to its type, so changing an assignment here means changing the
     * matching cast. The trailing int is not stored.
     */
    public BranchLambda(
            String title,
            Function1 onTitleChange,
            Modifier state,
            boolean enabled,
            boolean visible,
            AmountState shape,
            String subtitle,
            VisualTransformation visualTransformation,
            AuthState colors,
            ChangeCallbacks textStyle,
            int passThrough
    ) {
        this.branch = 0;
        this.payload = title;
        this.items = onTitleChange;
        this.state = state;
        this.enabled = enabled;
        this.visible = visible;
        this.onFirst = shape;
        this.contentColor = subtitle;
        this.onSecond = visualTransformation;
        this.onThird = colors;
        this.onFourth = textStyle;
    }

    public BranchLambda(
            CardDetails2 details,
            boolean visible,
            boolean loading,
            ItemInfo onDelete,
            List isDisabled,
            Function0 allowEditing,
            Function0 trailingText,
            ComposableFunction onValueChange,
            Function0 promptForCardDetails,
            Modifier isFocused,
            int passThrough
    ) {
        this.branch = 1;
        this.payload = details;
        // The first boolean goes into enabled and the second into visible, which is the order
        // FeedbackSheet receives them in invoke.
        this.enabled = visible;
        this.visible = loading;
        this.contentColor = onDelete;
        this.items = isDisabled;
        this.onFirst = allowEditing;
        this.onSecond = trailingText;
        this.onThird = onValueChange;
        this.onFourth = promptForCardDetails;
        this.state = isFocused;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (branch) {
            case 0:
                {
                    // The cast here and the unboxing below throw ClassCastException for other
                    // argument types; the unboxed changed value itself is not used.
                    Composer composable = (Composer) composer;
                    ((Integer) changed).intValue();
                    // The flags handed to StringTextField come from the constant 49, not from the
                    // incoming changed value.
                    int updatedChanged = ComposeUtils.updateChangedFlags(49);
                    TextFieldKt.StringTextField(
                            (String) this.payload,
                            (Function1) this.items,
                            this.state,
                            this.enabled,
                            this.visible,
                            (AmountState) this.onFirst,
                            (String) this.contentColor,
                            (VisualTransformation) this.onSecond,
                            (AuthState) this.onThird,
                            (ChangeCallbacks) this.onFourth,
                            composable,
                            updatedChanged
                    );
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Follows the same pattern as case 0 with the constant 1. These casts only
                    // hold for an object built by the second constructor.
                    FeedbackSheetKt.FeedbackSheet((CardDetails2)payload, enabled, visible, (ItemInfo)contentColor, (List)items, (Function0)onFirst, (Function0)onSecond, (ComposableFunction)onThird, (Function0)onFourth, state, (Composer)composer, ComposeUtils.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
