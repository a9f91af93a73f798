/*
 * A card status event carrying a transport card number and an amount.
 */
package app.transit

class CardAmountEvent(
    val transportCardNumber: String,
    val amount: Long
) : CardStatusEvent()
