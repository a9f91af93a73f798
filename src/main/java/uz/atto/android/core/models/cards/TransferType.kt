/*
 * Closed set of transfer directions, each with a fixed string code.
 */
package uz.atto.android.core.models.cards

sealed class TransferType(val type: String) {
    data object Incoming : TransferType("income")
    data object Outgoing : TransferType("outgo")
}
