/*
 * Keeps Compose-observable ad state and feeds it from three sources: passive location fixes, ad
 * lists fetched through AdsRepository, and action reports sent back through it. Fetches and
 * reports run in one main-dispatcher scope under a SupervisorJob, and each launch swallows its own
 * exceptions, so a failure leaves state as it was and cancels no other job. Each fetch sends the
 * latest location, or null before the first fix.
 */
package app.di

import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import action.AdAction
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationServices
import jg.AdImageListener
import nc.a
import nc.b
import app.remote.AdsRepository
import ko.AppSettings
import ko.UserSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import uz.atto.android.core.models.ads.AdInfo
import uz.atto.android.core.models.ads.AdsList

/**
 * Built by DependencyFactory's index 17, which gives it its own AdsRepository.
 */
class AdsManager(
    internal val appContext: Context,
    private val appSettings: AppSettings,
    private val userSettings: UserSettings,
    private val adsRepo: AdsRepository,
) {

    /** Main-thread scope for loading and reporting ads. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The location listener writes this on the main looper, and refresh coroutines read it on
     * Dispatchers.Main, so both access it on the main thread.
     */
    private var lastLocation: Location? = null

    private val locationClient by lazy {
        LocationServices.getFusedLocationProviderClient(appContext)
    }

    /**
     * Starts at 5. autoScrollSeconds hands out this state holder itself rather than its current
     * value, so readers see later changes.
     */
    private val throttle = mutableIntStateOf(5)

    // ── Public state ────────────────────────────────────────────────────────────

    val adsListState = mutableStateOf(emptyList<AdInfo>())
    var currentAd: AdInfo? by mutableStateOf(null)
        private set
    var isLoading by mutableStateOf(false)
        internal set
    var isDismissed by mutableStateOf(false)
        private set
    /**
     * Holds the full last response. It is null until a fetch succeeds and stays unchanged when a
     * fetch fails.
     */
    private var adsList: AdsList? = null

    init {
        // Passive location updates; a missing permission is ignored
        val request = nc.a_2(105, Long.MAX_VALUE).apply { b(Long.MAX_VALUE) }.a()
        val listener = LocationListener { lastLocation = it }
        // Without location permission no fixes arrive, so lastLocation stays null and every fetch
        // goes out without a location.
        try {
            locationClient.requestLocationUpdates(request, listener, Looper.getMainLooper())
        } catch (e: SecurityException) {
        }
    }


    // ── Public actions ──────────────────────────────────────────────────────────


    fun refresh() {
        // Each call starts its own fetch and overlapping calls are not coordinated, so whichever
        // finishes last sets the list.
        scope.launch {
            try {
                adsList = adsRepo.fetchAds(lastLocation)
                adsListState.value = adsList?.advertisements.orEmpty()
            } catch (e: Exception) {
            }
        }
    }

    fun dismissAd(isUser: Boolean) {
        // With no current ad nothing happens, and isDismissed is left as it was. isUser only
        // decides whether a CLOSE report is sent.
        currentAd?.also { ad ->
            if (isUser) reportAdAction(ad, AdAction.CLOSE)
            currentAd = null
            isDismissed = true
        }
    }

    /**
     * Enqueues loading of the current ad's main image.
     */
    fun loadAdImage() {
        // If there is no current ad or it has no main image, no request is made.
        val displayUrl = currentAd?.mainImage ?: return
        val request = ImageRequest.Builder(appContext)
            .data(displayUrl)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .listener(AdImageListener(this))
            .build()
        SingletonImageLoader.get(appContext).enqueue(request)
    }

    /**
     * Reports the given action on the ad.
     */
    fun reportAdAction(adInfo: AdInfo, action: AdAction) {
        scope.launch {
            try {
                adsRepo.sendAdAction(adInfo, action)
            } catch (e: Exception) {
            }
        }
    }

    /** [reportAdAction] under the name the ad sheet's hub calls. */
    fun trackAd(adInfo: AdInfo, action: AdAction) = reportAdAction(adInfo, action)

    /** Seconds between the slider's automatic page turns (the home tab's ad pager). */
    val autoScrollSeconds get() = throttle

    /** A slider ad came into view: reported as VIEW. */
    fun onAdShown(adInfo: AdInfo) = reportAdAction(adInfo, AdAction.VIEW)

}
