/*
 * Stores the arguments of one of three composable calls, chosen by the constructor that built the
 * object, and replays that call when invoked with a composer. The four untyped slots, first to
 * fourth, and the function field hold different types for each kind. invoke casts each slot back
 * to the type its kind's constructor stored, so a constructor and its branch must change together
 * or the casts throw ClassCastException.
 */
package app.coroutines2;

import app.coroutines4.x1_2;
import app.coroutines4.y1_2;
import app.dispatch2.c_2;
import app.dispatch2.p_2;

import d5.z_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.cards5.ComposableScreens;
import app.parking.DropdownButton;
import n3.q_2;
import u3.q0_2;
import uz.atto.android.core.models.cards.AbstractCard;

public final class ComposeCallLambda implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2; invoke treats any value other than 0 and 1 as
     * kind 2.
     */
    public final int kind;
    public final Object first;
    public final kotlin.Function function;
    public final q_2 modifier;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int defaults;

    /**
     * Kind 0 puts the list, selected card, Function1, Function0 and amountState into first,
     * second, function, third and fourth for CardListScreen.CardSelector.
     */
    public ComposeCallLambda(List list, AbstractCard abstractCard, Function1 function1, Function0 function0, q_2 modifier, boolean z, q0_2 amountState, int i, int i2) {
        this.kind = 0;
        this.first = list;
        this.second = abstractCard;
        this.function = function1;
        this.third = function0;
        this.modifier = modifier;
        this.flag = z;
        this.fourth = amountState;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 1 puts the Function2 into function and the three strings into first, second and fourth
     * for DropdownButton.DropdownButton.
     */
    public ComposeCallLambda(String str, String str2, Function0 function0, q_2 modifier, boolean z, Function2 function2, String str3, int i, int i2) {
        this.kind = 1;
        this.first = str;
        this.second = str2;
        this.third = function0;
        this.modifier = modifier;
        this.flag = z;
        this.function = function2;
        this.fourth = str3;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 2 puts the text field value, input options, change callbacks and string into first,
     * second, third and fourth for ComposableScreens.OutlinedTextField.
     */
    public ComposeCallLambda(z_2 textFieldValue, Function1 function1, q_2 modifier, boolean z, y1_2 inputOptions, x1_2 changeCallbacks, String str, int i, int i2) {
        this.kind = 2;
        this.first = textFieldValue;
        this.function = function1;
        this.modifier = modifier;
        this.flag = z;
        this.second = inputOptions;
        this.third = changeCallbacks;
        this.fourth = str;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and not used. Each branch casts obj to p_2 and passes
        // c_2.K(changed | 1) and defaults as stored.
        switch (this.kind) {
            case 0:
                CardListScreen.CardSelector((List) this.first, (AbstractCard) this.second, (Function1) this.function, (Function0) this.third, this.modifier, this.flag, (q0_2) this.fourth, (p_2) obj, c_2.K(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                DropdownButton.DropdownButton((String) this.first, (String) this.second, (Function0) this.third, this.modifier, this.flag, (Function2) this.function, (String) this.fourth, (p_2) obj, c_2.K(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                ComposableScreens.OutlinedTextField((z_2) this.first, (Function1) this.function, this.modifier, this.flag, (y1_2) this.second, (x1_2) this.third, (String) this.fourth, (p_2) obj, c_2.K(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
