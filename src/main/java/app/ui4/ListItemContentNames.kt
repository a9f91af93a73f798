@file:Suppress("UNCHECKED_CAST")

package app.ui4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.transit.StationsUiState
import uz.atto.android.core.models.stations.MetroStation

/**
 * The station picker's list item of index n (its pin button) as the list builder builds it: the
 * stations, the pin press (onFavoritePress), the station press (onStationSelected) and the state.
 */
operator fun ListItemContent.invoke(
    stations: List<MetroStation>,
    onFavoritePress: (MetroStation) -> Unit,
    onStationSelected: (MetroStation) -> Unit,
    state: MutableState<StationsUiState>,
): Function4<LazyItemScope, Int, Composer, Int, Unit> = object : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            ListItemContent(scope, index, stations, onStationSelected, state, onFavoritePress)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
