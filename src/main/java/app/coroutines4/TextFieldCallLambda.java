/*
 * Replays a PaymentLauncher.TextField call with every argument captured at construction, taking
 * only the Composer from invoke. Both changed masks go through ComposeUtils.updateChanged before
 * the call. The Integer second argument is unboxed, so a null or non-Integer value fails, but its
 * value plays no part.
 */
package app.coroutines4;

import app.dispatch2.ComposeUtils;
import app.dispatch2.Composer;
import app.events.EventBus;
import app.text.saver.TextStyle;
import editing.ResultCallback;
import editing.TextFieldValue;
import editing.VisualTransformation;
import graphics.AmountFormat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import modifiers.Modifier;

public final class TextFieldCallLambda implements Function2 {
    public final TextFieldValue $value;
    public final boolean $enabled;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    public final TextStyle $style;
    public final VisualTransformation $visualTransformation;
    public final Function1 $onTextLayout;
    public final EventBus $interactionSource;
    public final AmountFormat $colors;
    public final boolean $singleLine;
    public final int $minLines;
    public final int $maxLines;
    public final ResultCallback $keyboardOptions;
    public final ChangeCallbacks $keyboardActions;
    public final int $changed;
    public final Function3 $decorationBox;
    /**
     * Passed as the last TextField argument; unlike $changed it is not or-ed with 1 before
     * updateChanged.
     */
    public final int $changedDefault;

    /**
     * Values are stored as given and later passed on in this same order, with the composer placed
     * between decorationBox and the two masks.
     */
    public TextFieldCallLambda(TextFieldValue value, Function1 onValueChange, Modifier modifier, TextStyle style, VisualTransformation visualTransformation, Function1 onTextLayout, EventBus interactionSource, AmountFormat colors, boolean enabled, int minLines, int maxLines, ResultCallback keyboardOptions, ChangeCallbacks keyboardActions, boolean singleLine, Function3 decorationBox, int changed, int changedDefault) {
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$style = style;
        this.$visualTransformation = visualTransformation;
        this.$onTextLayout = onTextLayout;
        this.$interactionSource = interactionSource;
        this.$colors = colors;
        this.$enabled = enabled;
        this.$minLines = minLines;
        this.$maxLines = maxLines;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$singleLine = singleLine;
        this.$decorationBox = decorationBox;
        this.$changed = changed;
        this.$changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Setting bit 0 first means, for example, a stored changed of 0 becomes 1 before
        // updateChanged, while changedDefault goes through as stored.
        int changedValue = ComposeUtils.updateChanged(this.$changed | 1);
        int i2 = ComposeUtils.updateChanged(this.$changedDefault);
        PaymentLauncher.TextField(this.$value, this.$onValueChange, this.$modifier, this.$style, this.$visualTransformation, this.$onTextLayout, this.$interactionSource, this.$colors, this.$enabled, this.$minLines, this.$maxLines, this.$keyboardOptions, this.$keyboardActions, this.$singleLine, this.$decorationBox, composer, changedValue, i2);
        return Unit.INSTANCE;
    }
}
