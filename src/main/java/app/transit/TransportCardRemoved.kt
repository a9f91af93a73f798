/*
 * Event carrying a removed transport card's number and id.
 */
package app.transit

class TransportCardRemoved(val transportCardNumber: String, val cardId: Long) : NavigationDestination()
