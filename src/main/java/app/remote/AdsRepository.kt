package app.remote

import action.AdAction
import android.location.Location
import app.api.AdsApi
import app.api.ApiCallHandler
import app.base.BaseRepository
import uz.atto.android.core.models.ads.AdInfo
import uz.atto.android.core.models.ads.AdsList
import uz.atto.android.core.models.ads.AdsStatsRequest

/** The ads and the statistics of what the user did with them. */
class AdsRepository(
    apiHelper: ApiCallHandler,
    private val adsApi: AdsApi,
) : BaseRepository(apiHelper) {
    /** The location the ads were last fetched at; the statistics report it. */
    private var location: Location? = null

    suspend fun fetchAds(location: Location?): AdsList {
        this.location = location
        return apiHelper.handleInternal { adsApi.getAdsList() }
    }

    suspend fun sendAdAction(ad: AdInfo, action: AdAction) {
        apiHelper.handleInternal {
            adsApi.postAdsStats(AdsStatsRequest(ad.id, action.name, location?.latitude, location?.longitude))
        }
    }
}
