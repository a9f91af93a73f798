/*
 * Event carrying a selected transport card's number and id.
 */
package app.transit

class TransportCardSelected(val transportCardNumber: String, val cardId: Long) : NavigationDestination()
