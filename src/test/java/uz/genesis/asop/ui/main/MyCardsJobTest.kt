package uz.genesis.asop.ui.main

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.api.CardApi
import app.remote.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uz.genesis.asop.R

/** J13 See my cards: the transport section shows the user's cards and balances; a card's sheet blocks it on the server. */
@RunWith(RobolectricTestRunner::class)
class MyCardsJobTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val standIn = StandIn()

    @After fun stop() = standIn.stop()

    @Test
    fun showsTheCardsAndBlocksOne() {
        runBlocking { standIn.signIn() }
        // As the home's Transport tile starts it (ChapterNavigationAction mode 1).
        Robolectric.buildActivity(MainActivity::class.java, Intent(standIn.app, MainActivity::class.java)).setup()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Main card").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("25 000").assertExists()

        compose.onNodeWithText("Main card").performClick()
        compose.onNodeWithText(standIn.app.getString(R.string.block_card)).performClick()
        compose.waitUntil(10_000) {
            runBlocking { standIn.api<CardApi>().getUserCards() }.data!!.transCards!!.first { it.name == "Main card" }.isBlockedByUser
        }
    }
}
