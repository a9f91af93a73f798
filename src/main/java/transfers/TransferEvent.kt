package transfers

import uz.atto.android.core.models.cards.CardTransfer

/** What the transfer view model tells the screen: a transfer to confirm, or one completed. */
sealed class TransferEvent

/** One entry of the transfer history lists. */
typealias TransferContent = CardTransfer
