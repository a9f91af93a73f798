/*
 * Holds what a text field's key processing needs and applies lists of edit commands to the text.
 * applyCommands puts a CommitCommand ahead of the given commands, runs them through the layout
 * holder's CommandProcessor and hands the resulting TextFieldValue to the onCommand callback.
 */
package app.coroutines4;

import app.text.PaymentScope;
import app.text.SelectionMemory;
import commands.CommandProcessor;
import editing.CommitCommand;
import editing.OffsetMapping;
import editing.TextFieldValue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TextFieldKeyHandler {
    public final TextLayoutHolder layout;
    public final PaymentScope textState;
    public final TextFieldValue textValue;
    public final boolean readOnly;
    public final boolean singleLine;
    public final SelectionMemory selectionMemory;
    public final OffsetMapping offsetMapping;
    public final EditHistory history;
    public final BackAction backAction;
    /**
     * Not a constructor parameter: every handler takes PaymentLauncher.defaultKeyMapping when
     * built.
     */
    public final AddressContentKt keyMapping;
    public final Function1 onCommand;
    public final int minLines;

    public TextFieldKeyHandler(TextLayoutHolder z_1Var, PaymentScope paymentScope, TextFieldValue textFieldValue, boolean z, boolean z2, SelectionMemory selectionMemory, OffsetMapping offsetMapping, EditHistory editHistory, BackAction backAction, Function1 function1, int i) {
        AddressContentKt defaultMapping = PaymentLauncher.defaultKeyMapping;
        this.layout = z_1Var;
        this.textState = paymentScope;
        this.textValue = textFieldValue;
        this.readOnly = z;
        this.singleLine = z2;
        this.selectionMemory = selectionMemory;
        this.offsetMapping = offsetMapping;
        this.history = editHistory;
        this.backAction = backAction;
        this.keyMapping = defaultMapping;
        this.onCommand = function1;
        this.minLines = i;
    }

    public final void applyCommands(List list) {
        CommandProcessor processor = this.layout.processor;
        // The CommitCommand goes in at index 0, so it comes first in the list given to
        // processor.apply; an empty input still applies that one command.
        ArrayList commands = CollectionsKt.e0((Collection) list);
        commands.add(0, new CommitCommand());
        TextFieldValue newValue = processor.apply(commands);
        // onCommand receives the value produced after all commands and is called even when the
        // input list was empty.
        this.onCommand.invoke(newValue);
    }
}
