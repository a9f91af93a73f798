/*
 * A Compose content lambda that passes the result of n4_2.a for iconId, together with the stored
 * tint, to g2_2.b. When the composer says the group need not run, it skips to the group end
 * instead.
 */
package app.cards5;

import hc.n4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x2.g2_2;

public final class ContentInnerLambda implements Function2 {

  public final int iconId;
  public final long tint;

  public ContentInnerLambda(
      int iconId,
      long tint) {
    this.iconId = iconId;
    this.tint = tint;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    // changedArg must be an Integer, since it is unboxed here.
    int changed = (Integer) changedArg;
    // shouldCompose is false only when the low two bits equal 2, e.g. changed=2 gives false and
    // changed=3 gives true. Bit 0 is passed on separately as forceFlag.
    boolean shouldCompose = (changed & 3) != 2;
    int forceFlag = changed & 1;
    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
      g2_2.b(n4_2.a(iconId, 0, composerImpl), null, null, tint, composerImpl, 48, 4);
    } else {
      composerImpl.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
