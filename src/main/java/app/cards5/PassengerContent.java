/*
 * A Compose content lambda that renders PassengerFormKt.PassengerForm for one passenger. It passes
 * the index, count, change callback, modifier and three boolean flags, followed by two stored flag
 * words.
 */
package app.cards5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uz.atto.android.core.models.bus_tickets.Passenger;

public final class PassengerContent implements Function2 {

  public final int index;
  public final int count;
  public final Passenger passenger;
  public final Function1 onChange;
  public final androidx.compose.ui.Modifier modifier;
  public final boolean isSelected;
  public final boolean isEnabled;
  public final boolean isExpanded;
  public final int changedFlags;
  public final int changedFlags2;

  /**
   * The arguments arrive in the order PassengerForm takes them. changedFlags2 is forwarded
   * unchanged, and only changedFlags is adjusted before the call.
   */
  public PassengerContent(int index, int count, Passenger passenger, Function1 onChange,
      androidx.compose.ui.Modifier m, boolean isSelected, boolean isEnabled, boolean isExpanded,
      int changedFlags, int changedFlags2) {
    this.index = index;
    this.count = count;
    this.passenger = passenger;
    this.onChange = onChange;
    this.modifier = m;
    this.isSelected = isSelected;
    this.isEnabled = isEnabled;
    this.isExpanded = isExpanded;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    // Bit 0 of changedFlags is forced on before b3.c_2.K, e.g. 8 becomes 9 and 9 stays 9. The
    // changedArg handed to invoke is not used.
    int updatedChanged = b3.c_2.K(this.changedFlags | 1);
    PassengerFormKt.PassengerForm(index, count, passenger, onChange, modifier, isSelected, isEnabled,
        isExpanded, composer, updatedChanged, changedFlags2);
    return Unit.INSTANCE;
  }
}
