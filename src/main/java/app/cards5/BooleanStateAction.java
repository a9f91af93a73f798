/*
 * A no-argument callback that writes to a Compose MutableState holding a Boolean, with kind
 * choosing whether to clear it, set it or flip it; every branch returns Unit.
 */
package app.cards5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateAction implements Function0 {

  public final int kind;
  public final androidx.compose.runtime.MutableState state;

  public BooleanStateAction(
      androidx.compose.runtime.MutableState state,
      int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 1:
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
      case 2: {
        androidx.compose.runtime.MutableState state = this.state;
        // Kind 2 and any other kind read the current value, unbox it and store its negation. A
        // null or non-Boolean value here throws.
        state.setValue(!((Boolean) state.getValue()));
        return Unit.INSTANCE;
      }
      default: {
        androidx.compose.runtime.MutableState state = this.state;
        state.setValue(!((Boolean) state.getValue()));
        return Unit.INSTANCE;
      }
    }
  }
}
