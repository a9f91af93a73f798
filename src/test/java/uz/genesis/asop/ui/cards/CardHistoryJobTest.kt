package uz.genesis.asop.ui.cards

import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.HomeScreenTest
import uz.genesis.asop.R
import uz.genesis.asop.openTransport
import uz.genesis.asop.startedIntent

/** J15 Card history: from the home's Transport tile, a card's sheet History lists that card's trips of the month. */
class CardHistoryJobTest : HomeScreenTest() {

    @Test
    fun listsTheCardsTrips() {
        runBlocking { standIn.signIn() }
        compose.openTransport()
        compose.onNodeWithText("Main card").performClick()
        compose.onNodeWithText(standIn.app.getString(R.string.history)).performClick()
        Robolectric.buildActivity(CardHistoryActivity::class.java, compose.startedIntent(CardHistoryActivity::class.java)).setup()
        // The seeded rides of this card: bus 67 and metro M1; another card's bus 51 is not shown.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("67").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("M1").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("51").fetchSemanticsNodes().let { check(it.isEmpty()) }
    }

    @Test
    fun aMonthLeftWhileLoadingKeepsTheShownMonthsTrips() {
        runBlocking { standIn.signIn() }
        compose.openTransport()
        compose.onNodeWithText("Main card").performClick()
        compose.onNodeWithText(standIn.app.getString(R.string.history)).performClick()
        val history = Robolectric.buildActivity(CardHistoryActivity::class.java, compose.startedIntent(CardHistoryActivity::class.java)).setup().get()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("67").fetchSemanticsNodes().isNotEmpty() }
        // The next month and back before its trips arrive: this month's trips load again, not the next month's.
        val viewModel = history.historyViewModel.value
        viewModel.onNextMonthClick()
        viewModel.onPreviousMonthClick()
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); !viewModel.transactionsLoading.value && compose.onAllNodesWithText("67").fetchSemanticsNodes().isNotEmpty() }
    }
}
