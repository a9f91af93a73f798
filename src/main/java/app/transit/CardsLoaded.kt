/*
 * Holds a loaded cards map as a navigation destination event.
 */
package app.transit

class CardsLoaded(val cardsMap: Map<*, *>) : NavigationDestination()
