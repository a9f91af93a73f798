package app.transit

import app.api.TransportApi
import app.remote.TransportRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.atto.android.core.models.stations.StationList

/** The station list (all, favourite and last travelled stations) as one emission. */
fun TransportRepository.getStations(): Flow<StationList?> = flow {
    emit(apiHelper.proceedSuspend { (api as TransportApi).getStationList() })
}
