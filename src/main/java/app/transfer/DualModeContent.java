package app.transfer;

import app.dispatch2.c_2;
import androidx.compose.runtime.Composer;

import cardlist.CardsViewModel;

import kotlinx.coroutines.flow.StateFlow;

import app.card.ui.CardsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * The constructor chosen fixes mode: 0 draws TransfersScreen, 1 draws CardsScreen. store,
 * firstValue and secondValue hold StateFlow in mode 0 and a view model and two Function0 in
 * mode 1. invoke casts by mode, and a mismatch throws ClassCastException.
 */
public final class DualModeContent implements Function2<Composer, Integer, Unit> {
    public final int mode;
    public final StateFlow model;
    public final Object store;
    public final Object firstValue;
    public final Object secondValue;
    public final Function0 onAction;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onThirdChange;
    public final Modifier state;

    /**
     * The trailing int is not stored.
     */
    public DualModeContent(StateFlow cardDetails2, StateFlow cardDetails22, StateFlow cardDetails23, StateFlow cardDetails24, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Modifier modifier, int i) {
        this.mode = 0;
        this.model = cardDetails2;
        this.store = cardDetails22;
        this.firstValue = cardDetails23;
        this.secondValue = cardDetails24;
        this.onAction = function0;
        this.onFirstChange = function1;
        this.onSecondChange = function12;
        this.onThirdChange = function13;
        this.state = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer obj, Integer obj2) {
        switch (this.mode) {
            case 0:
                StateFlow cardDetails2 = (StateFlow) this.store;
                StateFlow cardDetails22 = (StateFlow) this.firstValue;
                StateFlow cardDetails23 = (StateFlow) this.secondValue;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming int is unboxed but unused, and a null there throws. The flags
                // passed on come from c_2.K(1).
                int updatedFlags = c_2.K(1);
                TransfersScreenKt.TransfersScreen(this.model, cardDetails2, cardDetails22, cardDetails23, this.onAction, this.onFirstChange, this.onSecondChange, this.onThirdChange, this.state, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                CardsViewModel cardsViewModel = (CardsViewModel) this.store;
                Function0 function0 = (Function0) this.firstValue;
                Function0 function02 = (Function0) this.secondValue;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = c_2.K(1);
                CardsScreenKt.CardsScreen(cardsViewModel, this.onAction, function0, function02, this.onFirstChange, this.onSecondChange, this.onThirdChange, this.model, this.state, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }

    public DualModeContent(CardsViewModel cardsViewModel, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, StateFlow cardDetails2, Modifier modifier, int i) {
        this.mode = 1;
        this.store = cardsViewModel;
        this.onAction = function0;
        this.firstValue = function02;
        this.secondValue = function03;
        this.onFirstChange = function1;
        this.onSecondChange = function12;
        this.onThirdChange = function13;
        this.model = cardDetails2;
        this.state = modifier;
    }
}
