package app.cards2

/** MainScreen's name for the ads manager. */
typealias BannerAdManager = app.di.AdsManager

// The ads manager's state as MainScreen reads it: called as functions, and load (a change of the
// current ad or its state loads the current ad's picture).
fun app.di.AdsManager.currentAd(): uz.atto.android.core.models.ads.AdInfo? = currentAd
fun app.di.AdsManager.isLoading(): Boolean = isLoading
fun app.di.AdsManager.isDismissed(): Boolean = isDismissed
fun app.di.AdsManager.load(@Suppress("UNUSED_PARAMETER") context: android.content.Context) = loadAdImage()

/** Whether the app is locked by its PIN (MainScreen refreshes the ads on each unlock). */
val app.hybrid.AppLockMonitor.isLocked: kotlinx.coroutines.flow.StateFlow<Boolean> get() = lockStateFlow

/** The trip history's filter as MainActivity keeps it: the cards chosen for it. */
typealias ApplyHistoryFilterEvent = Map<*, *>

/** A month of the trip history as MainActivity keeps it: the month (0-based) and the year. */
typealias MyTransportDate = Pair<Int, Int>
