/*
 * A parking action that carries one PaymentDetails item as its payload.
 */
package parking

import uz.atto.android.core.models.parking.PaymentDetails

data class HistorySelect(val item: PaymentDetails) : ParkingAction
