/*
 * A no-argument click action that hands a card to a one-argument callback and then runs onDone,
 * with kind choosing which guards apply first. Kinds 0, 4 and 5 act only when both card and
 * callback are non-null, and kinds 1 and 3 also need the card to be a TransportCard. Kinds 2 and 6
 * call straight through. Any other kind passes only a non-null card and runs onDone either way.
 * When a guard fails in the other kinds, nothing runs, so onDone is skipped too.
 */
package app.cards5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uz.atto.android.core.models.cards.AbstractCard;
import uz.atto.android.core.models.cards.TransportCard;

public final class CardActionInvoker implements Function0 {

  public final int kind;
  public final Function1 callback;
  public final AbstractCard card;
  public final Function0 onDone;

  /**
   * Both constructors set the same four fields and differ only in parameter order, so callers may
   * pass either the card or the callback first.
   */
  public CardActionInvoker(
      AbstractCard abstractCard,
      Function1 callback,
      Function0 onDone,
      int kind) {
    this.kind = kind;
    this.card = abstractCard;
    this.callback = callback;
    this.onDone = onDone;
  }

  public CardActionInvoker(
      Function1 callback,
      AbstractCard abstractCard,
      Function0 onDone,
      int kind) {
    this.kind = kind;
    this.callback = callback;
    this.card = abstractCard;
    this.onDone = onDone;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        AbstractCard abstractCard = card;
        if (abstractCard != null) {
          Function1 callback = this.callback;
          if (callback != null) {
            callback.invoke(abstractCard);
            // onDone runs only after the callback returns, so an exception from the callback also
            // skips onDone.
            onDone.invoke();
          }
        }
        return Unit.INSTANCE;
      }

      case 1: {
        AbstractCard card = this.card;
        TransportCard transportCard;
        // A null card fails instanceof as well, so this check also covers a missing card. An
        // AbstractCard that is not a TransportCard leaves transportCard null, and nothing runs.
        if (card instanceof TransportCard) {
          transportCard = (TransportCard) card;
        } else {
          transportCard = null;
        }
        if (transportCard != null) {
          Function1 callback = this.callback;
          if (callback != null) {
            callback.invoke(transportCard);
            this.onDone.invoke();
          }
        }
        return Unit.INSTANCE;
      }

      case 2: {
        // There are no null checks here: a null card is passed on as is, and a null callback or
        // onDone throws NullPointerException.
        callback.invoke(card);
        onDone.invoke();
        return Unit.INSTANCE;
      }

      case 3: {
        AbstractCard card = this.card;
        TransportCard transportCard;
        if (card instanceof TransportCard) {
          transportCard = (TransportCard) card;
        } else {
          transportCard = null;
        }
        if (transportCard != null) {
          Function1 callback = this.callback;
          if (callback != null) {
            callback.invoke(transportCard);
            onDone.invoke();
          }
        }
        return Unit.INSTANCE;
      }

      case 4: {
        AbstractCard card4 = this.card;
        if (card4 != null) {
          Function1 callback4 = this.callback;
          if (callback4 != null) {
            callback4.invoke(card4);
            this.onDone.invoke();
          }
        }
        return Unit.INSTANCE;
      }

      case 5: {
        AbstractCard card5 = this.card;
        if (card5 != null) {
          Function1 callback6 = this.callback;
          if (callback6 != null) {
            callback6.invoke(card5);
            this.onDone.invoke();
          }
        }
        return Unit.INSTANCE;
      }

      case 6: {
        this.callback.invoke(this.card);
        onDone.invoke();
        return Unit.INSTANCE;
      }

      default: {
        AbstractCard selected = this.card;
        if (selected != null) {
          // Only the callback is skipped for a null card. onDone below still runs, unlike in the
          // guarded kinds.
          callback.invoke(selected);
        }
        onDone.invoke();
        return Unit.INSTANCE;
      }
    }
  }
}
