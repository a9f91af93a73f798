/*
 * Result subtype of TransferEvent that carries a TransferRequest.
 */
package transfers

import uz.atto.android.core.models.cards.TransferRequest

class TransferRequestResult(val transferRequest: TransferRequest) : TransferEvent()
