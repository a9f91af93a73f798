/*
 * Defers one transfer-history query: when invoked it casts the repository's API to TransferApi and
 * passes the card set, the transfer type's code and the index range through.
 */
package app.remote

import app.api.TransferApi
import uz.atto.android.core.models.cards.TransferType

class TransferCountLambda(
    private val owner: TransportRepository,
    private val cardSet: Set<*>,
    private val transferType: TransferType,
    private val fromIndex: Int,
    private val toIndex: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val api = owner.api as TransferApi
        return api.getTransferHistory(cardSet as Set<String>, transferType.type, fromIndex, toIndex)
    }
}
