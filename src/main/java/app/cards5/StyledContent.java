/*
 * A Compose content lambda that renders BottomSheet.BottomSheetContent with its eight stored
 * arguments and the supplied composer.
 */
package app.cards5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledContent implements Function2 {

  public final j3.d_2 colors;
  public final n3.q_2 modifier;
  public final q2.r2 shape;
  public final u3.q0_2 typography;
  public final float content;
  public final long content2;
  public final long container;
  public final long elevation;

  /**
   * The values are stored in the order BottomSheetContent takes them, and invoke forwards them in
   * that order.
   */
  public StyledContent(j3.d_2 colors, n3.q_2 m,
      q2.r2 shape, u3.q0_2 typography,
      float content, long content2,
      long container, long elevation, int changed) {
    this.colors = colors;
    this.modifier = m;
    this.shape = shape;
    this.typography = typography;
    this.content = content;
    this.content2 = content2;
    this.container = container;
    this.elevation = elevation;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    b3.p_2 composer = (b3.p_2) composerArg;
    // The flags are the fixed b3.c_2.K(100663815) and are not derived from the constructor's
    // changed argument or from changedArg.
    int updatedChanged = b3.c_2.K(100663815);
    BottomSheet.BottomSheetContent(colors, modifier, shape, typography, content, content2,
        container, elevation, composer, updatedChanged);
    return Unit.INSTANCE;
  }
}
