/*
 * Function0 that makes one small change to a single MutableState, and the kind fixed at
 * construction picks which change. Depending on kind, the state is read as a Boolean flag, a
 * nullable value, a list of auth Route objects used as a back stack, or a TextFieldValue. Each
 * kind must therefore be paired with a state of the matching type, or the casts in invoke throw
 * ClassCastException. Every branch except kind 11 returns Unit, and kind 11 only reads the state
 * and returns a Boolean.
 */
package app.compose2;

import app.auth.ui.LoginRoute;
import app.auth.ui.RegisterRoute;
import app.auth.ui.RestorePasswordPhoneNumberRoute;
import app.auth.ui.Route;
import app.auth.ui.StartRoute;
import app.fenrafen.PaymentScreenKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {
  /**
   * Values 0 to 28 each have a case, and any other value falls to default.
   */
  public final int kind;
  
  public final MutableState state;
  
  public StateSetter(MutableState state, int kind) {
    this.kind = kind;
    this.state = state;
  }
  
  @Override
  public final Object invoke() {
    // z is never changed, so the default branch always passes false.
    boolean z = false;
    MutableState state = this.state;
    switch (kind) {
      default:
        PaymentScreenKt.setChecked(state, z);
        return Unit.INSTANCE;
      case 28:
        PaymentScreenKt.setChecked(state, true);
        return Unit.INSTANCE;
      case 27:
        PaymentScreenKt.setChecked(state, true);
        return Unit.INSTANCE;
      case 26:
        // A null value here throws NullPointerException on unboxing.
        boolean checked = ((Boolean) state.getValue()).booleanValue();
        state.setValue(Boolean.valueOf(!checked));
        return Unit.INSTANCE;
      case 25:
        state.setValue(Boolean.valueOf(false));
        return Unit.INSTANCE;
      case 24:
        state.setValue(Boolean.valueOf(true));
        return Unit.INSTANCE;
      case 23:
        // plus builds a new list and never edits the old one in place: [StartRoute] becomes
        // [StartRoute, RegisterRoute].
        state.setValue(CollectionsKt.plus((Collection)(List)state.getValue(), RegisterRoute.INSTANCE));
        return Unit.INSTANCE;
      case 22:
        state.setValue(CollectionsKt.plus((Collection)(List)state.getValue(), LoginRoute.INSTANCE));
        return Unit.INSTANCE;
      case 21:
        state.setValue(Boolean.valueOf(false));
        return Unit.INSTANCE;
      case 20:
        // take(lastIndex) drops the top route: [Start, Login] has lastIndex 1 and becomes [Start].
        // The size check means a one-route stack is left unchanged and never emptied.
        if (((List)state.getValue()).size() > 1)
          state.setValue(CollectionsKt.take((Iterable)state.getValue(), CollectionsKt.getLastIndex((List)state.getValue()))); 
        return Unit.INSTANCE;
      case 19:
        if (((List)state.getValue()).size() > 1)
          state.setValue(CollectionsKt.take((Iterable)state.getValue(), CollectionsKt.getLastIndex((List)state.getValue()))); 
        return Unit.INSTANCE;
      case 18:
        if (((List)state.getValue()).size() > 1)
          state.setValue(CollectionsKt.take((Iterable)state.getValue(), CollectionsKt.getLastIndex((List)state.getValue()))); 
        return Unit.INSTANCE;
      case 17:
        if (((List)state.getValue()).size() > 1)
          state.setValue(CollectionsKt.take((Iterable)state.getValue(), CollectionsKt.getLastIndex((List)state.getValue()))); 
        return Unit.INSTANCE;
      case 16:
        // Replaces the whole stack instead of appending, so the result is always exactly these two
        // routes.
        state.setValue(CollectionsKt.listOf(new Route[]{ StartRoute.INSTANCE, RestorePasswordPhoneNumberRoute.INSTANCE }));
        return Unit.INSTANCE;
      case 15:
        if (((List)state.getValue()).size() > 1)
          state.setValue(CollectionsKt.take((Iterable)state.getValue(), CollectionsKt.getLastIndex((List)state.getValue()))); 
        return Unit.INSTANCE;
      case 14:
        state.setValue(Boolean.valueOf(false));
        return Unit.INSTANCE;
      case 13:
        state.setValue(Boolean.valueOf(false));
        return Unit.INSTANCE;
      case 12:
        state.setValue(Boolean.valueOf(true));
        return Unit.INSTANCE;
      case 11:
        // The state is left untouched. The result is true only for text of exactly 16 characters,
        // so 16 digits gives true and 15 gives false.
        return Boolean.valueOf((((TextFieldValue)state.getValue()).getAnnotatedString().getText().length() == 16));
      case 10:
        state.setValue(Boolean.valueOf(false));
        return Unit.INSTANCE;
      case 9:
        state.setValue(Boolean.valueOf(false));
        return Unit.INSTANCE;
      case 8:
        state.setValue(Boolean.valueOf(false));
        return Unit.INSTANCE;
      case 7:
        state.setValue(Boolean.valueOf(true));
        return Unit.INSTANCE;
      case 6:
        state.setValue(Boolean.valueOf(false));
        return Unit.INSTANCE;
      case 5:
        state.setValue(Boolean.valueOf(false));
        return Unit.INSTANCE;
      case 4:
        state.setValue(Boolean.valueOf(true));
        return Unit.INSTANCE;
      case 3:
        state.setValue((Object)null);
        return Unit.INSTANCE;
      case 2:
        state.setValue(Boolean.valueOf(false));
        return Unit.INSTANCE;
      case 1:
        state.setValue(Boolean.valueOf(true));
        return Unit.INSTANCE;
      case 0:
        break;
    } 
    // Only kind 0 reaches this line, and like kind 3 it clears the state to null.
    state.setValue((Object)null);
    return Unit.INSTANCE;
  }
}
