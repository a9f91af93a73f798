/*
 * Emits one station row for a lazy list item. Kind 0 draws StationRowWide, kind 1 draws
 * StationRowCompact, and any other kind draws StationRow. Every branch follows the same steps: it
 * calls S, builds or reuses a MetroStationCallback that wraps onStationClick and the station,
 * builds a modifier from it and passes that modifier to the row.
 */
package ui.stationpicker

import app.dispatch2.*
import androidx.compose.foundation.lazy.LazyItemScope
import app.coroutines2.MetroStationCallback
import app.dispatch2.o_2
import app.dispatch2.p_2
import app.dispatch2.w_2
import n3.n_2
import stations.StationRow
import stations.StationRowCompact
import stations.StationRowWide
import uz.atto.android.core.models.stations.MetroStation

/**
 * Renders one clickable station row of a list section; kind picks the row style.
 */
class StationItemContent(@JvmField val kind: Int, @JvmField val onStationClick: (station: MetroStation) -> Unit, @JvmField val station: MetroStation) : Function3<LazyItemScope, p_2, Int, Unit> {
  /**
   * Both arguments for S come from p3: i is its lowest bit, and z is true unless the bits under
   * 0x11 equal exactly 16. So p3 = 16 gives i = 0 and z = false, and p3 = 17 gives i = 1 and z =
   * true.
   */
  override fun invoke(p1: LazyItemScope, p2: p_2, p3: Int) {
    val composer = p2 as w_2
    val i = p3 and 1
    val z = (p3 and 0x11) != 16
    when (kind) {
    0 -> {
      val shouldCompose = composer.S(i, z)
      if (shouldCompose) {
        val callbackChanged = composer.f(onStationClick)
        val stationChanged = composer.h(station)
        var callback: Any? = composer.P()
        // The object from P() is reused unless f or h reports that onStationClick or station
        // changed, or P() returned the object o_2.a itself. Only then is a new callback made and
        // stored through m0.
        if (callbackChanged or stationChanged || callback === o_2.a) {
          callback = MetroStationCallback(5, onStationClick, station)
          composer.m0(callback)
        }
        val modifier = androidx.compose.foundation.a_2.e(n_2.a, false, null, callback as Function0<Unit>, 15)
        StationRowWide(station, modifier, composer, 0)
      } else {
        // When S returns false, the branch only calls V, and no row or callback is built.
        composer.V()
      }
    }
    1 -> {
      val shouldCompose = composer.S(i, z)
      if (shouldCompose) {
        val callbackChanged = composer.f(onStationClick)
        val stationChanged = composer.h(station)
        var callback: Any? = composer.P()
        if (callbackChanged or stationChanged || callback === o_2.a) {
          // The callback is tagged 4 here, 5 for kind 0 and 3 for the fallback.
          callback = MetroStationCallback(4, onStationClick, station)
          composer.m0(callback)
        }
        val modifier = androidx.compose.foundation.a_2.e(n_2.a, false, null, callback as Function0<Unit>, 15)
        StationRowCompact(station, modifier, composer, 0)
      } else {
        composer.V()
      }
    }
    else -> {
      val shouldCompose = composer.S(i, z)
      if (shouldCompose) {
        val callbackChanged = composer.f(onStationClick)
        val stationChanged = composer.h(station)
        var callback: Any? = composer.P()
        if (callbackChanged or stationChanged || callback === o_2.a) {
          callback = MetroStationCallback(3, onStationClick, station)
          composer.m0(callback)
        }
        val modifier = androidx.compose.foundation.a_2.e(n_2.a, false, null, callback as Function0<Unit>, 15)
        StationRow(station, modifier, composer, 0)
      } else {
        composer.V()
      }
    }
    }
  }
}
