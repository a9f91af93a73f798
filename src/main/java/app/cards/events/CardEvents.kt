package app.cards.events

import java.math.BigDecimal
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TopUpResult
import uz.atto.android.core.models.cards.TransportCard

/** The results the cards view model reports to CardsActivity (CardActionResultCoroutine shows them). */
sealed interface CardEvent

/** A payment (bank) card was added. */
object PaymentCardAdded : CardEvent

/** A transport card was added. */
object TransportCardAdded : CardEvent

/** A virtual transport card was created. */
object VirtualCardAdded : CardEvent

/** A card's name or settings were saved. */
object CardUpdated : CardEvent

/** A card was deleted. */
object CardDeleted : CardEvent

/** A card was blocked ([blocked]) or unblocked. */
class CardBlockChanged(val blocked: Boolean) : CardEvent

/** A top-up was started; its SMS confirmation opens with these values. */
class TopUpRequested(
    val transportCard: TransportCard,
    val paymentCard: PaymentCard,
    val amount: BigDecimal,
    val topUpResult: TopUpResult,
) : CardEvent

/** The card screens should open the route made of [primary] and [secondary]. */
class DestinationRequested(val primary: Any?, val secondary: Any?) : CardEvent
