/*
 * A Compose content lambda that holds a card, a back action, a modifier and seven card callbacks.
 * On each invocation it renders ComposableScreens.CardDetailsSheet with them and the supplied
 * composer.
 */
package app.cards5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uz.atto.android.core.models.cards.AbstractCard;

public final class CardScreenContent implements Function2 {

  public final AbstractCard card;
  public final Function0 onBack;
  public final androidx.compose.ui.Modifier m;
  public final int changed;
  public final Function1 onRecharge;
  public final Function1 onCardSelected;
  public final Function1 onDetails;
  public final Function1 onDelete;
  public final Function1 onRefresh;
  public final Function1 onHistory;
  public final Function1 onTopUp;

  /**
   * The field declarations follow a different order, but each argument is assigned by name. invoke
   * passes them on in exactly the order this constructor receives them.
   */
  public CardScreenContent(
      AbstractCard card,
      Function0 onBack,
      androidx.compose.ui.Modifier modifier,
      Function1 onTopUp, Function1 onCardSelected, Function1 onRefresh, Function1 onDetails,
      Function1 onHistory, Function1 onRecharge, Function1 onDelete,
      int changed) {
    this.card = card;
    this.onBack = onBack;
    this.m = modifier;
    this.onTopUp = onTopUp;
    this.onCardSelected = onCardSelected;
    this.onRefresh = onRefresh;
    this.onDetails = onDetails;
    this.onHistory = onHistory;
    this.onRecharge = onRecharge;
    this.onDelete = onDelete;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // composerArg must be an androidx Composer, otherwise the cast throws ClassCastException.
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    // Bit 0 of the stored changed value is forced on before b3.c_2.K, e.g. 6 becomes 7 and 7 stays
    // 7. The changedArg given to invoke is not read.
    int updatedChanged = b3.c_2.K(this.changed | 1);
    ComposableScreens.CardDetailsSheet(this.card, this.onBack, this.m, onTopUp, onCardSelected,
        onRefresh, onDetails, onHistory, onRecharge, onDelete, composer, updatedChanged);
    return Unit.INSTANCE;
  }
}
