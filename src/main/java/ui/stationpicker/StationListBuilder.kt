/*
 * Fills the lazy list scope p1 in a fixed order: first the optional sections, then one item for
 * each filtered station. Each section item wraps a StationItemContent, whose kind picks the row
 * style. The filtered items share one ListItemContent, which also gets the pin callback and the UI
 * state. The sections read stationsState.value when the list is built.
 */
package ui.stationpicker

import app.coroutines2.ListGetAction
import app.transit.StationsUiState
import app.ui.ContentLambda2
import app.ui4.ListItemContent
import app.ui4.invoke
import app.dispatch2.f1_2
import theme.ThemeColors
import lazylist.f_2
import lazylist.n_2
import lazylist.n
import uz.atto.android.core.models.stations.MetroStation

/**
 * Builds the lazy list of the station picker. While the query is empty, the enabled sections
 * (favourite, state and last traveled stations) come first, then the filtered stations.
 * With no filtered stations only an empty-state item is shown.
 */
class StationListBuilder(@JvmField val filteredStations: List<MetroStation>, @JvmField val showFavorites: Boolean, @JvmField val showAllStations: Boolean, @JvmField val showLastTraveled: Boolean, @JvmField val query: f1_2<String>, @JvmField val stationsState: f1_2<StationsUiState>, @JvmField val onStationClick2: (station: MetroStation) -> Unit, @JvmField val onPinStationClick: (station: MetroStation) -> Unit, @JvmField val colors: ThemeColors) : Function1<f_2, Unit> {
  override fun invoke(p1: f_2) {
    // An empty filtered list overrides everything else: even enabled sections are hidden, and only
    // the ContentLambda2 item is added.
    if (!filteredStations.isNotEmpty()) {
      n_2.r(p1, j3.d_2(ContentLambda2(13, colors), -2139671659, true))
    } else {
      // The sections appear only for an empty query. With query "ab" and 3 matches, the list holds
      // just those 3 items.
      if (query.value.length == 0) {
        if (showFavorites) {
          val favoriteStations = stationsState.value.stationList.favoriteStations
          if (favoriteStations != null) {
            for (station in favoriteStations) {
              n_2.r(p1, j3.d_2(StationItemContent(0, onStationClick2, station), 69091887, true))
            }
          }
        }
        if (showAllStations) {
          // The showAllStations flag controls the nearestStations section, which uses the compact
          // style of kind 1.
          for (station in stationsState.value.nearestStations as List<MetroStation>) {
            n_2.r(p1, j3.d_2(StationItemContent(1, onStationClick2, station), -1278050375, true))
          }
        }
        if (showLastTraveled) {
          val lastTraveledStations = stationsState.value.stationList.lastTraveledStations
          if (lastTraveledStations != null) {
            for (station in lastTraveledStations) {
              // Kind 2 has no branch of its own in StationItemContent, so it falls through to the
              // default StationRow.
              n_2.r(p1, j3.d_2(StationItemContent(2, onStationClick2, station), -1471057673, true))
            }
          }
        }
      }
      // Adds filteredStations.size items in one call and passes a ListGetAction over the same
      // list.
      p1.n(
		filteredStations.size,
		null,
		ListGetAction(13, filteredStations),
		j3.d_2(ListItemContent(filteredStations, onPinStationClick, onStationClick2, stationsState), 802480018, true),
	  )
    }
  }
}
