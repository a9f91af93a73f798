/*
 * Composable item body for a lazy list that draws the entry of items at index in one of three ways
 * chosen by arity. Arity 0 shows a MetroStation as a StationItem with callback as its handler.
 * Arity 1 shows a TrainCar that is marked when it equals selected. Any other arity, including the
 * fixed 2 set by the StationsActivity constructor, shows a StationPinButton whose pin state is
 * read from selected.
 */
package app.coroutines2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.cars.TrainCarItem
import app.stations.StationPinButton
import uz.atto.android.core.models.railways.TrainCar
import uz.atto.android.core.models.stations.MetroStation
import uz.atto.android.core.models.stations.StationList
import uz.genesis.asop.ui.main.StationsActivity

// Lazy list item content for stations or train cars; [arity] selects the kind of list.
class StationListItemContent : @Composable LazyItemScope.(Int) -> Unit {
    val arity: Int
    val items: List<*>
    val callback: Any
    val selected: Any?

    constructor(items: List<*>, function: Function1<*, *>, selected: Any?, arity: Int) {
        this.arity = arity
        this.items = items
        this.callback = function
        this.selected = selected
    }

    /**
     * Fixes arity at 2, so invoke takes the pin-button branch with the activity as click target.
     */
    constructor(items: List<*>, selected: StationList, callback: StationsActivity) {
        this.arity = 2
        this.items = items
        this.selected = selected
        this.callback = callback
    }

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        when (arity) {
            0 -> {
                val station = items[index] as MetroStation
                // Compares against selected's last index, not items'; for example, with 5 entries
                // index 4 gives false, so the last row gets no following marker.
                val hasNext = (selected as List<*>).lastIndex != index
                @Suppress("UNCHECKED_CAST")
                StationItem(station, callback as (MetroStation) -> Unit, null, hasNext)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val onSelect = callback as (TrainCar) -> Unit
                val car = items[index] as TrainCar
                // The click lambda captures this row's car, so onSelect gets the tapped car and
                // not a later index.
                TrainCarItem(car, { onSelect(car) },
                    null, car == selected as TrainCar?)
            }
            else -> {
                val activity = callback as StationsActivity
                val station = items[index] as MetroStation
                // Favorite status is read fresh from the StationList on each composition of the
                // item.
                val isFav = (selected as StationList).isFavoriteStation(station)
                StationPinButton(station, isFav,
                    { activity.onStationClick(station) })
            }
        }
    }
}
