package uievents

import app.transit.NavigationDestination

/** Sent before the cards are loaded again; [kind] names the list. */
class ListLoaded(val kind: Int) : NavigationDestination()
