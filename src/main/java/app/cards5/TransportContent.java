/*
 * A Compose content lambda that renders PaymentCardViewKt.PaymentCardView for one card with its
 * selection, enabled and loading flags, a modifier and a click callback.
 */
package app.cards5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uz.atto.android.core.models.cards.AbstractCard;

public final class TransportContent implements Function2 {

  public final AbstractCard card;
  public final boolean isSelected;
  public final androidx.compose.ui.Modifier m;
  public final Function1 onClick;
  public final boolean enabled;
  public final int defaults;
  public final int changed;
  public final boolean isLoading;

  /**
   * isLoading comes after enabled, and changed comes before defaults. invoke passes the view
   * arguments in this same order.
   */
  public TransportContent(AbstractCard card, boolean isSelected, androidx.compose.ui.Modifier m,
      Function1 onClick, boolean enabled, boolean isLoading, int changed, int defaults) {
    this.card = card;
    this.isSelected = isSelected;
    this.m = m;
    this.onClick = onClick;
    this.enabled = enabled;
    this.isLoading = isLoading;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    // Bit 0 of changed is forced on before b3.c_2.K, e.g. 4 becomes 5, while defaults is forwarded
    // untouched. changedArg is not read.
    int updatedChanged = b3.c_2.K(this.changed | 1);
    PaymentCardViewKt.PaymentCardView(card, isSelected, m, onClick, enabled, isLoading, composer,
        updatedChanged, this.defaults);
    return Unit.INSTANCE;
  }
}
