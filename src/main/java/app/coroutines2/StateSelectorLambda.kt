/*
 * Computes a value from the current state, and kind picks the rule. Kinds 0 and 1 test the current
 * back stack entry's destination against route classes. Kind 2 keeps only the composable
 * destinations of the back stack, kinds 3 and 4 rebuild a Timestamp, 5 counts top-up items and 6
 * returns the state itself. All other kinds test whether a number is positive.
 */
package app.coroutines2

import app.cards3.TopUpUiState
import app.cards3.items
import app.coroutines4.Timestamp
import app.dispatch2.ReadableState
import app.navigation.NavBackStackEntry
import app.route.BusQrPaymentInfo
import app.route.BusQrPaymentSuccess
import app.route.MetroQr
import com.google.android.gms.internal.mlkit_vision_face_bundled.NavDestinationRoutes

// Derives a value from the given state; kind selects which derivation runs.
class StateSelectorLambda(val state: ReadableState<*>, val kind: Int) : () -> Any? {
  /**
   * A null entry or a null destination makes kinds 0 and 1 return false.
   */
  override operator fun invoke(): Any? {
    var matches = false
    when (kind) {
      0 -> {
        val entry = state.value as NavBackStackEntry?
        if (entry != null) {
          val destination = entry.destination
          if (destination != null) {
            // Kind 0 is true only when the destination has the MetroQr route.
            if (NavDestinationRoutes.hasRoute(destination, MetroQr::class)) {
              matches = true
            }
          }
        }
        return matches
      }
      1 -> {
        val entry = state.value as NavBackStackEntry?
        if (entry != null) {
          val destination = entry.destination
          if (destination != null) {
            // Kind 1 matches either of the two bus QR payment routes.
            if (NavDestinationRoutes.hasRoute(destination, BusQrPaymentInfo::class)
              || NavDestinationRoutes.hasRoute(destination, BusQrPaymentSuccess::class)) {
              matches = true
            }
          }
        }
        return matches
      }
      2 -> {
        val entries = state.value as List<*>
        // Builds a new list on each call. It keeps only entries whose navigator name is
        // composable, in back stack order.
        val composables = ArrayList<Any?>()
        for (element in entries) {
          if ((element as NavBackStackEntry).destination.navigatorName == "composable") {
            composables.add(element)
          }
        }
        return composables
      }
      3 -> {
        // Returns a new Timestamp carrying the same packed value.
        val packedValue = (state.value as Timestamp).packedValue
        return Timestamp(packedValue)
      }
      4 -> {
        val packedValue = (state.value as Timestamp).packedValue
        return Timestamp(packedValue)
      }
      5 -> return (state.value as TopUpUiState).items.size
      6 -> return state
      // Tests for a positive number: 0.5 gives true, while 0 or -1 gives false. Every kind from 7
      // up and every negative kind returns this same result.
      7 -> return if ((state.value as Number).toFloat() > 0.0f) true else matches
      else -> return if ((state.value as Number).toFloat() > 0.0f) true else matches
    }
  }
}
