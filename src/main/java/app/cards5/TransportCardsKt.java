/*
 * Holds cardTypes, a list of four u3.t_2 values, and the CardToggle composable, which caches one
 * b3.k1_2 state and two lambdas in composer slots. A StateEffectLambda built from pressed and that
 * state is handed to b3.c_2.f keyed on pressed. A CanvasDrawLambda over the same state and a
 * colour read from the composer is passed to f4.c_2.a. Finally, a RestartLambda with the original
 * arguments is stored on the object returned by t.
 */
package app.cards5;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.coroutines4.CanvasDrawLambda;
import effects.StateEffectLambda;
import recompose.RestartLambda;
import theme.AppColors;

public abstract class TransportCardsKt {

  static {
    // The list order is u3.t_2.e first, followed by the three AppColors gradient colours.
    u3.t_2 color = new u3.t_2(u3.t_2.e);
    u3.t_2 color2 = new u3.t_2(AppColors.gradientColor2);
    u3.t_2 color3 = new u3.t_2(AppColors.gradientColor3);
    u3.t_2 color4 = new u3.t_2(AppColors.gradientColor4);
    cardTypes = CollectionsKt.listOf(new u3.t_2[]{color, color2, color3, color4});
  }

  public static final List cardTypes;

  public static final void CardToggle(boolean pressed, n3.q_2 modifier, b3.p_2 composer,
      int changed) {
    b3.w_2 composerImpl = (b3.w_2) composer;
    composerImpl.d0(690542953);
    // dirty merges the caller's flags with 4 when g(pressed) is true and with 2 otherwise; e.g.
    // changed=0 gives dirty 4 or 2.
    int dirty = (composerImpl.g(pressed) ? 4 : 2) | changed;
    // 0x13 masks bits 0, 1 and 4, so the second argument is false only when those bits read 0, 1
    // and 1, e.g. dirty=18.
    if (composerImpl.S(dirty & 1, (dirty & 0x13) != 18)) {
      long color = ((q2.e0_2) composerImpl.j(q2.f0_2.a)).d();
      Object cachedState = composerImpl.P();
      b3.a1_2 empty = b3.o_2.a;
      // The slot value is compared by identity with b3.o_2.a; only in that case is a new
      // b3.k1_2(0) built and written with m0.
      if (cachedState == empty) {
        cachedState = new b3.k1_2(0);
        composerImpl.m0(cachedState);
      }
      b3.k1_2 state = (b3.k1_2) cachedState;
      Boolean key = pressed;
      // pressedChanged checks bits 1 to 3 of dirty against 4: with changed=0, g true gives dirty 4
      // and true, while g false gives 2 and false.
      boolean pressedChanged = (dirty & 0xe) == 4;
      Object cachedEffect = composerImpl.P();
      // The effect lambda is rebuilt whenever pressedChanged is true or the slot held b3.o_2.a, so
      // it captures the current pressed value.
      if (pressedChanged || cachedEffect == empty) {
        cachedEffect = new StateEffectLambda(pressed, state, null, 4);
        composerImpl.m0(cachedEffect);
      }
      b3.c_2.f(composerImpl, key, (Function2) cachedEffect);
      n3.q_2 sized = androidx.compose.foundation.layout.c_2.g(
          modifier.v0(androidx.compose.foundation.layout.c_2.a), 25);
      boolean colorChanged = composerImpl.e(color);
      Object cachedDraw = composerImpl.P();
      // The draw lambda is rebuilt when e(color) is true or the slot held b3.o_2.a, so it always
      // pairs the current colour with the same cached state.
      if (colorChanged || cachedDraw == empty) {
        cachedDraw = new CanvasDrawLambda(color, state, 3);
        composerImpl.m0(cachedDraw);
      }
      f4.c_2.a(sized, (Function1) cachedDraw, composerImpl, 0);
    } else {
      composerImpl.V();
    }
    b3.z1_2 endRestartGroup = composerImpl.t();
    if (endRestartGroup != null) {
      // RestartLambda receives the original changed, not dirty, together with modifier and
      // pressed.
      endRestartGroup.d = new RestartLambda(changed, 1, modifier, pressed);
    }
  }

}
