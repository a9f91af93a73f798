/*
 * A Compose content lambda for a snackbar: kind 0 renders TransitComposablesKt.TopSnackbar, kind 1
 * renders BottomSnackbar, and any other kind renders WidgetsKt.snackbarHost, each with the stored
 * h5 state and modifier.
 */
package app.cards5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.payment.WidgetsKt;
import app.scanner.codec.h5;

public final class SectionContent implements Function2 {

  public final int kind;
  public final h5 state;
  public final n3.q_2 modifier;

  public SectionContent(
      h5 snackbarState,
      n3.q_2 modifier,
      int changed,
      int kind) {
    this.kind = kind;
    this.state = snackbarState;
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int kind = this.kind;
    b3.p_2 composer = (b3.p_2) composerArg;
    switch (kind) {
      case 0: {
        // Every branch passes the fixed b3.c_2.K(7), which depends on neither the constructor's
        // changed argument nor changedArg.
        int updatedChanged = b3.c_2.K(7);
        TransitComposablesKt.TopSnackbar(state, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
      }
      case 1: {
        int updatedChanged = b3.c_2.K(7);
        TransitComposablesKt.BottomSnackbar(state, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
      }
      default: {
        int updatedChanged = b3.c_2.K(7);
        WidgetsKt.snackbarHost(state, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
      }
    }
  }
}
