/*
 * Holds two card tests that each sign in and open the transport section first. The first blocks a
 * card through its sheet and polls CardApi until the server reports the block. The second marks
 * the card as blocked by the system on the server before tapping, then checks that the refusal
 * message appears, the view model's error queue empties, and the message is gone.
 */
package uz.genesis.asop.ui.main

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.api.CardApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import uz.genesis.asop.R
import uz.genesis.asop.HomeScreenTest
import uz.genesis.asop.openTransport

/** J13 See my cards: the transport section, opened from the home's Transport tile, shows the user's cards and balances; a card's sheet blocks it on the server. */
class MyCardsJobTest : HomeScreenTest() {

    @Test
    fun showsTheCardsAndBlocksOne() {
        runBlocking { standIn.signIn() }
        compose.openTransport()
        // The balance is matched as rendered, grouped with a space.
        compose.onNodeWithText("25 000").assertExists()

        compose.onNodeWithText("Main card").performClick()
        compose.onNodeWithText(standIn.app.getString(R.string.block_card)).performClick()
        compose.waitUntil(10_000) {
            // Each poll fetches the cards again, so the wait ends only when the server marks "Main
            // card" blocked; otherwise waitUntil fails after 10 s.
            runBlocking { standIn.api<CardApi>().getUserCards() }.data!!.transCards!!.first { it.name == "Main card" }.isBlockedByUser
        }
    }

    @Test
    fun aRefusedBlockShowsItsMessageOnceAndLeavesTheQueue() {
        runBlocking { standIn.signIn() }
        val main = compose.openTransport()
        val card = runBlocking { standIn.api<CardApi>().getUserCards() }.data!!.transCards!!.first { it.name == "Main card" }
        // This is set before the tap, so the block request meets a card the server already holds
        // as system-blocked.
        standIn.server.state().blockTransportCardBySystem(card.number!!)

        compose.onNodeWithText("Main card").performClick()
        compose.onNodeWithText(standIn.app.getString(R.string.block_card)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Card is blocked by the system").fetchSemanticsNodes().isNotEmpty() }
        // The message has to leave the queue, not just the screen.
        compose.waitUntil(10_000) { main.viewModel.errors.items.value.isEmpty() }
        // Zero matching nodes means the message was not shown again after leaving the queue.
        assertEquals(0, compose.onAllNodesWithText("Card is blocked by the system").fetchSemanticsNodes().size)
    }
}
