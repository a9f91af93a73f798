/*
 * Builds the key-input modifier for a text field during composition. invoke keeps one
 * SelectionMemory and one BackAction across recompositions in the composer's remembered slots. It
 * packs them with the captured layout, text state, value and callbacks into a fresh
 * TextFieldKeyHandler, and remembers a function reference to that handler's process method. That
 * reference goes with ModifierCompanion.INSTANCE to a_2.a, whose result is returned.
 */
package app.coroutines4;

import app.coroutines2.FunctionReference;
import app.dispatch2.Composer;
import app.dispatch2.ComposerConstants;
import app.dispatch2.ComposerImpl;
import app.dispatch2.EmptyMarker;
import app.text.PaymentScope;
import app.text.SelectionMemory;
import editing.OffsetMapping;
import editing.TextFieldValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import kotlin.reflect.KFunction;

public final class KeyInputModifierLambda implements Function3 {
    public final boolean $readOnly;
    public final boolean $singleLine;
    public final TextFieldValue $textValue;
    public final TextLayoutHolder $layout;
    public final PaymentScope $textState;
    public final Function1 $onCommand;
    public final OffsetMapping $textStyle;
    public final EditHistory $decorationBox;
    public final int $minLines;

    public KeyInputModifierLambda(TextLayoutHolder layout, PaymentScope textState, TextFieldValue textValue, boolean readOnly, boolean singleLine, OffsetMapping textStyle, EditHistory decorationBox, Function1 onCommand, int minLines) {
        this.$layout = layout;
        this.$textState = textState;
        this.$textValue = textValue;
        this.$readOnly = readOnly;
        this.$singleLine = singleLine;
        this.$textStyle = textStyle;
        this.$decorationBox = decorationBox;
        this.$onCommand = onCommand;
        this.$minLines = minLines;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        Modifier modifier$iv = (Modifier) modifier;
        Composer composer$iv = (Composer) composer;
        ((Number) changed).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer$iv;
        // The remembered reads below are matched by position inside this group, so their order
        // must not change and none may become conditional, or a read would receive another slot's
        // object.
        composerImpl.startGroup(851809892);
        Object p = composerImpl.rememberedValue();
        EmptyMarker emptyMarker = ComposerConstants.empty;
        // The empty marker means the slot was never written, so a SelectionMemory is created only
        // on first composition and the stored one is reused afterwards.
        if (p == emptyMarker) {
            p = new SelectionMemory();
            composerImpl.updateRememberedValue(p);
        }
        SelectionMemory selectionMemory = (SelectionMemory) p;
        Object localObject = composerImpl.rememberedValue();
        if (localObject == emptyMarker) {
            localObject = new BackAction();
            composerImpl.updateRememberedValue(localObject);
        }
        BackAction backAction = (BackAction) localObject;
        TextFieldKeyHandler textFieldKeyHandler = new TextFieldKeyHandler(this.$layout, this.$textState, this.$textValue, this.$readOnly, this.$singleLine, selectionMemory, this.$textStyle, this.$decorationBox, backAction, this.$onCommand, this.$minLines);
        boolean handlerChanged = composerImpl.changed(textFieldKeyHandler);
        Object reference = composerImpl.rememberedValue();
        // The reference is rebuilt when the composer reports the new handler as changed, or on
        // first composition; otherwise the stored reference, still bound to the earlier handler,
        // is used.
        if (handlerChanged || reference == emptyMarker) {
            FunctionReference functionReference = new FunctionReference(1, textFieldKeyHandler, TextFieldKeyHandler.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 3);
            composerImpl.updateRememberedValue(functionReference);
            reference = functionReference;
        }
        Function1 commandProcessor = (Function1) (KFunction) reference;
        Modifier keyModifier = androidx.compose.ui.input.key.a_2.a(ModifierCompanion.INSTANCE, commandProcessor);
        // Closes the group opened at the top before the modifier is returned, keeping startGroup
        // and endGroup balanced.
        composerImpl.endGroup(false);
        return keyModifier;
    }
}
