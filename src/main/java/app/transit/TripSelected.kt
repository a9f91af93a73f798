package app.transit

import uz.atto.android.core.models.Trip

/**
 * A trip picked in the trip history (ActionAdapter kind 19, the history's trip click), or null when
 * its details sheet closes (the home screen's ActionCallback kind 9).
 */
class TripSelected(val trip: Trip?) : NavigationDestination()
