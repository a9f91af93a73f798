/*
 * Runs one of two actions, chosen by the constructor. Kind 0 checks three form values held in
 * MutableState, writes one error flag for each and calls the Function3 only when all three pass.
 * Kind 1 builds a RepositoryCoroutine from a DataRepository, two maps, a callback, a MutableState
 * and an IntHolder, and passes it with the CoroutineScope to BuildersKt.c. The fields are loosely
 * typed so that both forms can share them, and invoke casts each back to what its constructor
 * stored.
 */
package app.flow5;

import app.core.RepositoryCoroutine;
import app.dispatch2.IntHolder;
import app.dispatch2.MutableState;
import app.dispatch2.StateValue2;

import app.textfield.TextFieldValue;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.ui5.DataRepository;

public final class SubmitFormAction implements Function0 {
    public final int kind;
    public final Object target;
    public final MutableState state;
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    /**
     * In kind 1 this holds the IntHolder, which is cast back before use.
     */
    public final MutableState flagState;

    public SubmitFormAction(Function3 target, MutableState state, MutableState firstValue, MutableState secondValue, MutableState thirdValue, MutableState fourthValue, MutableState flagState) {
        this.kind = 0;
        this.target = target;
        this.state = state;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.flagState = flagState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function3 function3 = (Function3) this.target;
                StateValue2 fieldState = (MutableState) this.firstValue;
                StateValue2 secondTextState = (MutableState) this.secondValue;
                MutableState firstFlag = (MutableState) this.thirdValue;
                MutableState secondFlag = (MutableState) this.fourthValue;
                StateValue2 textState = this.state;
                boolean textEmpty = ((String) textState.getValue()).length() == 0;
                // The check passes only at exactly 16 characters, so 15 or 17 characters both fail
                // it.
                boolean hasSixteenChars = ((TextFieldValue) fieldState.getValue()).content.text.length() == 16;
                boolean secondTextEmpty = ((String) secondTextState.getValue()).length() == 0;
                // All three flags are written before the combined check, so a flag raised by an
                // earlier failed submit is cleared once its value becomes valid.
                firstFlag.setValue(Boolean.valueOf(textEmpty));
                secondFlag.setValue(Boolean.valueOf(!hasSixteenChars));
                this.flagState.setValue(Boolean.valueOf(secondTextEmpty));
                // Example: text "a", a field of 16 characters and an empty second text leave only
                // flagState true, and function3 is not called.
                if (!textEmpty && hasSixteenChars && !secondTextEmpty) {
                    function3.invoke((String) textState.getValue(), ((TextFieldValue) fieldState.getValue()).content.text, (String) secondTextState.getValue());
                }
                return Unit.INSTANCE;
            default:
                // The scope, two nulls, the new RepositoryCoroutine and 3 are passed to
                // BuildersKt.c; the coroutine receives this.state and the IntHolder kept in
                // flagState.
                BuildersKt.c((CoroutineScope) this.target, null, null, new RepositoryCoroutine((DataRepository) this.firstValue, (Map) this.secondValue, (Map) this.thirdValue, (Function0) this.fourthValue, this.state, (IntHolder) this.flagState, null), 3);
                return Unit.INSTANCE;
        }
    }

    public SubmitFormAction(CoroutineScope coroutineScope, DataRepository dataRepository, Map firstMap, Map secondMap, Function0 function0, MutableState mutableState, IntHolder intHolder) {
        this.kind = 1;
        this.target = coroutineScope;
        this.firstValue = dataRepository;
        this.secondValue = firstMap;
        this.thirdValue = secondMap;
        this.fourthValue = function0;
        this.state = mutableState;
        this.flagState = intHolder;
    }
}
