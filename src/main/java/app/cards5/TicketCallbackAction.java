/*
 * A no-argument action that passes its stored Ticket to onSelect and returns Unit.
 */
package app.cards5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uz.atto.android.core.models.tickets.Ticket;

public final class TicketCallbackAction implements Function0 {

  public final int kind;
  public final Function1 onSelect;
  public final Ticket ticket;

  public TicketCallbackAction(
      Function1 onSelect,
      Ticket ticket,
      int kind) {
    this.kind = kind;
    this.onSelect = onSelect;
    this.ticket = ticket;
  }

  @Override
  public final Object invoke() {
    // All three branches make the same call, so kind does not change the outcome. A null onSelect
    // throws NullPointerException, while a null ticket is simply passed on.
    switch (kind) {
      case 0:
        onSelect.invoke(this.ticket);
        return Unit.INSTANCE;
      case 1:
        onSelect.invoke(this.ticket);
        return Unit.INSTANCE;
      default:
        onSelect.invoke(this.ticket);
        return Unit.INSTANCE;
    }
  }
}
