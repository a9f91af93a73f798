package uz.genesis.asop.ui.cards

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ApplicationProvider
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.robolectric.Robolectric
import uz.genesis.asop.HomeScreenTest
import uz.genesis.asop.R
import uz.genesis.asop.openTransport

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
}

/**
 * The intent of [activity] that the app started last (MainActivity's notification permission request, started
 * first, is passed over), waited for while the main looper runs the app's events.
 */
internal fun ComposeTestRule.startedIntent(activity: Class<*>): Intent {
    val app = ApplicationProvider.getApplicationContext<Application>()
    var intent: Intent? = null
    waitUntil(5_000) {
        shadowOf(Looper.getMainLooper()).idle()
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { if (it.component?.className == activity.name) intent = it }
        intent != null
    }
    return intent!!
}
