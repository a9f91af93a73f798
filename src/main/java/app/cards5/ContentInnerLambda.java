package app.cards5;

import app.common.n4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.scanner.codec.g2_2;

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
    b3.p_2 composer = (b3.p_2) composerArg;
    int changed = (Integer) changedArg;
    // shouldCompose is false only when the low two bits equal 2. For example, changed 6 gives 6 &
    // 3 = 2.
    boolean shouldCompose = (changed & 3) != 2;
    int forceFlag = changed & 1;
    b3.w_2 composerImpl = (b3.w_2) composer;
    if (composerImpl.S(forceFlag, shouldCompose)) {
      // The values 48 and 4 are fixed for every call, and only iconId and tint vary.
      g2_2.b(n4_2.a(iconId, 0, composerImpl), null, null, tint, composerImpl, 48, 4);
    } else {
      composerImpl.V();
    }

    return Unit.INSTANCE;
  }
}
