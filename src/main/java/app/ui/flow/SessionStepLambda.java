/*
 * Stores three ints, a three-argument callback and a Modifier, then calls
 * SeatSelectionScreenKt.PassengerCounters with them when invoked, returning Unit.
 */
package app.ui.flow;

import app.dispatch2.c_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class SessionStepLambda implements Function2 {

  public final int sessionId;
  public final int stage;
  public final int count;
  public final Modifier content;
  public final Function3 state;

  /**
   * The int i4 is not kept. The Function3 is stored in state and the Modifier in content, and
   * invoke passes state before content.
   */
  public SessionStepLambda(int i, int i2, int i3, Function3 function3, Modifier modifier, int i4) {
      this.sessionId = i;
      this.stage = i2;
      this.count = i3;
      this.content = modifier;
      this.state = function3;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    int i = sessionId;
    int i2 = stage;
    int i3 = count;
    Function3 function3 = state;
    Modifier modifier = content;
    // The constant 24577 is used whatever the changed argument holds.
    int K = c_2.K(24577);
    SeatSelectionScreenKt.PassengerCounters(i, i2, i3, function3, modifier, composer2, K);
    return Unit.INSTANCE;
  }
}
