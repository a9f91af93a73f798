package uz.genesis.asop.ui.transfers

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import app.api.CardApi
import app.api.TransferApi
import app.remote.StandIn
import app.remote.TransportRepository
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

/**
 * J23 (partly: the new-transfer screens are not in the build): a transfer between my transport cards,
 * made and confirmed with its SMS code through the app's repository, shows in the transfers screen's
 * outgoing history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TransfersJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun listsATransferBetweenMyCards() {
        val s = StandIn()
        try {
            runBlocking {
                s.signIn()
                val cards = TransportRepository(s.handler, s.api<CardApi>()).fetchUserCards(false).transCards!!
                val transfers = TransportRepository(s.api<TransferApi>(), s.handler)
                val request = transfers.transferBetweenCards(cards.first { it.number == "9987100000000001" }, cards.first { it.number == "9987100000000002" }, BigDecimal(7000))
                transfers.confirmTransfer(request, s.server.state().lastSmsCode(s.server.state().demoPhone()))
            }
            ActivityScenario.launch<TransfersActivity>(Intent(s.app, TransfersActivity::class.java)).use {
                compose.waitUntil(10_000) { compose.onAllNodesWithText("-7 000", substring = true).fetchSemanticsNodes().isNotEmpty() }
            }
        } finally {
            s.stop()
        }
    }
}
