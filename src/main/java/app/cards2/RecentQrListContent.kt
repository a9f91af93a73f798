package app.cards2

import app.coroutines2.HistoryRowContent
import app.dispatch2.z2_2
import j3.d_2
import java.util.ArrayList
import java.util.Date
import app.transit.CardHistoryViewModel
import n3.q_2
import lazylist.f_2
import lazylist.n_2
import uz.atto.android.core.models.qr.QrInfo

/**
 * Content of the transport history LazyColumn.
 * Drops cached QR payments that are older than the repository's cache window, saves the
 * remaining ones back to the cache when anything changed, then renders: the recent QR
 * payment section, the history rows and the loading or empty indicator.
 */
class RecentQrListContent(
    private val viewModel: CardHistoryViewModel,
    private val showRecentQr: Boolean,
    private val onHelpClick: () -> Unit,
    private val iconTint: Long,
    private val onQrClick: Function1<*, *>,
    private val historyState: z2_2<*>,
    private val onPaymentSelected: Function1<*, *>,
    private val loadingState: z2_2<*>,
    private val isCompact: Boolean,
    private val modifier: q_2,
) : Function1<f_2, Unit> {

    override fun invoke(scope: f_2) {
        // ── 1. Retrieve cached QR payments and filter stale ones ──────
        val repo = viewModel.historyRepository
        // An entry survives only if its createdDate compares strictly greater than this formatted
        // cutoff. With a cacheTimeoutMillis of 86,400,000 (one day), anything created more than a
        // day ago is dropped.
        val cutoff = repo.apiDateTimeFormat.format(
            Date(System.currentTimeMillis() - repo.cacheTimeoutMillis)
        )
        val userSettings = repo.userSettings
        // The "[]" default lets a missing key parse to an empty list. Nothing is then rendered in
        // the QR section and nothing is rewritten.
        val storedJson = userSettings.preferences().getString("recent_qr_payments", "[]")
        val allCached: List<QrInfo> = userSettings.gson.fromJson(storedJson, userSettings.qrListType)
        val filtered = allCached.filterSafe { qr ->
            val created = qr.createdDate
            // Entries without a createdDate are always dropped, and so are entries equal to the
            // cutoff.
            if (created != null) created.compareTo(cutoff) > 0 else false
        }
        // Filtering keeps order and only removes entries, so a difference here means something
        // expired. The cache is rewritten only in that case.
        val storedChanged = allCached != filtered
        if (storedChanged) {
            // The JSON value comes first here and the key second.
            userSettings.putString(userSettings.gson.toJson(filtered), "recent_qr_payments")
        }

        // ── 2. Render QR payment section if applicable ────────────────
        if (showRecentQr && filtered.isNotEmpty()) {
            val paymentContent = QrPaymentContent(onHelpClick, iconTint, filtered, onQrClick)
            n_2.r(scope, d_2(paymentContent, -473229436, true))
        }

        // ── 3. Render history rows ────────────────────────────────────
        val history = historyState
        // historyState must hold a List, or this cast throws.
        val size = (history.value as List<*>).size
        val rowContent = HistoryRowContent(viewModel, onPaymentSelected, history, 4)
        n_2.t(scope, size, null, d_2(rowContent, 1554350450, true), 6)

        // ── 4. Loading / empty indicator ──────────────────────────────
        val isLoading = loadingState.value as Boolean
        // While loading, only the loading item is shown. The empty state needs loading finished
        // and zero rows.
        if (isLoading) {
            n_2.r(scope, HistoryComposables.loadingItem)
        } else {
            val currentRows = history.value as List<*>
            if (currentRows.isEmpty()) {
                val emptyContent = EmptyHistoryContent(isCompact, modifier, 0)
                n_2.r(scope, d_2(emptyContent, 373532516, true))
            }
        }
    }
}

/**
 * This returns a new ArrayList in the original order, because QrPaymentContent's constructor takes
 * an ArrayList.
 */
private inline fun List<QrInfo>.filterSafe(predicate: (QrInfo) -> Boolean): ArrayList<QrInfo> {
    val result = ArrayList<QrInfo>()
    for (element in this) {
        if (predicate(element)) {
            result.add(element)
        }
    }
    return result
}
