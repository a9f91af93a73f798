/*
 * Dispatches a state id to one of four handlers, each casting the three captured values to the
 * types that id expects and returning Unit. Ids 3, 6 and 9 hand a scope or a new event object to
 * another callable. Id 16 fills an ads view model from its cache or from one request. Any other id
 * returns Unit and does nothing.
 */
package app.coroutines

import android.content.Context
import app.api.RequestExecutor
import app.coroutines4.a2_2
import app.dispatch2.c2_2
import app.railways.ScreenViewModel
import app.di.AdsViewModel
import uz.atto.android.core.models.ads.AdsList
import app.stdlib.CollectionsKt
import kotlinx.coroutines.CoroutineScope
import uz.genesis.asop.ui.railways.RailwayTicketsActivity

/**
 * Cases of [StateMachineLambda] that nothing in the app constructs and that name classes the first
 * commit lacks (see README): moved here unchanged, out of the build. The values are those the hub
 * captured.
 */
@Suppress("UNCHECKED_CAST")
internal class StateMachineLambdaUnreachedCases(
  private val first: Any?,
  private val second: Any?,
  private val third: Any?,
) {
  suspend fun invoke(stateId: Int, receiver: Any?): Any? {
    return when (stateId) {
        // The cast throws ClassCastException when the receiver is not a CoroutineScope.
        3 -> runEffect(receiver as CoroutineScope)
        6 -> collectRailwayEvents()
        9 -> collectScreenEvents()
        16 -> loadAds()
      else -> Unit
    }
  }

  private suspend fun runEffect(scope: CoroutineScope): Any? {
    (second as c2_2).invoke(scope, third as b3.b1_2)
    return Unit
  }

  private suspend fun collectRailwayEvents(): Any? {
    val activity = first as RailwayTicketsActivity
    val events = activity.viewModel.events
    events.a(bq.q0_2(second as c8.g0, activity, third as Context))
    return Unit
  }

  private suspend fun collectScreenEvents(): Any? {
    val events = (first as ScreenViewModel).events
    events.a(a2_2(2, second as Function1<*, *>, third as Context))
    return Unit
  }

  /** Loads the ads once, fills the slider and picks the next full page ad in turn. */
  private suspend fun loadAds(): Any? {
    val ads = third as AdsViewModel
    // No load happens while j0() is false.
    if (!ads.adsSettings.j0()) {
      return Unit
    }
    // Any failure in the load, the casts or the updates is swallowed, so the method still returns
    // Unit.
    runCatching {
      // The request runs only when nothing is cached, and its result is cached right after.
      val list: AdsList = ads.cachedAds ?: run {
        val repository = ads.adsRepository
        (repository.a as RequestExecutor).execute(aq.i1_2(repository, null, 6)) as AdsList
      }
      ads.cachedAds = list
      val preferences = ads.preferences
      ads.sliderAds.value = list.items?.filter { it.type == "slider" } ?: emptyList()
      // A missing interval falls back to 5.
      ads.sliderInterval.i(list.sliderIntervalSeconds ?: 5)
      if (!ads.isFullPageAdShown()) {
        val fullPageAds = list.items?.filter { it.type == "full_page" } ?: emptyList()
        if (fullPageAds.isNotEmpty()) {
          // The stored counter wraps by the list size. A counter of 5 with 3 ads picks index 2 and
          // stores 3, which picks index 0 on the next call.
          val index = preferences.U().getInt("full_page_ad_index", 0) % fullPageAds.size
          preferences.d0(index + 1, "full_page_ad_index")
          ads.fullPageAd.value = CollectionsKt.D(index, fullPageAds)
          ads.canCloseFullPageAd.value = false
          AdsViewModel.startFullPageAdCountdown(ads)
        }
      }
    }
    return Unit
  }
}
