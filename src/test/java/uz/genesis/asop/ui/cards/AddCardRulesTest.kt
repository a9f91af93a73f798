package uz.genesis.asop.ui.cards

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.api.CardApi
import app.dispatch4.FlagSource
import app.remote.StandIn
import app.settings.AppSettings
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uz.genesis.asop.R

/** J28's add-card rules: a number of no known kind can't be saved; a wrong SMS code links nothing and shows the server's reason. */
@RunWith(RobolectricTestRunner::class)
class AddCardRulesTest {
    @OptIn(ExperimentalTestApi::class)
    @get:Rule val compose = createEmptyComposeRule(StandardTestDispatcher())
    private val standIn = StandIn()
    private val app get() = standIn.app

    @Before fun open() {
        runBlocking { standIn.signIn() }
        AppSettings.getInstance(app).storeValue("^9987\\d{12}$", "card_prefix_patterns.transport")
        Robolectric.buildActivity(CardsActivity::class.java, FlagSource.createIntentForAddCard(app)).setup()
    }

    @After fun stop() = standIn.stop()

    @Test
    fun anUnknownNumberCantBeSaved() {
        compose.onNodeWithText(app.getString(R.string.card_number)).performTextInput("1234567812345678")
        compose.onNodeWithText(app.getString(R.string.card_name)).performTextInput("Mine")
        compose.onNodeWithText(app.getString(R.string.unknown_card)).assertExists()
        compose.onNodeWithText(app.getString(R.string.save)).assertIsNotEnabled()
    }

    @Test
    fun aWrongSmsCodeLinksNothing() {
        compose.onNodeWithText(app.getString(R.string.card_number)).performTextInput("9987100000000004")
        compose.onNodeWithText(app.getString(R.string.card_name)).performTextInput("Bus card")
        compose.onNodeWithText(app.getString(R.string.save)).performClick()
        val state = standIn.server.state()
        compose.waitUntil(10_000) { compose.onAllNodesWithText(app.getString(R.string.confirm)).fetchSemanticsNodes().isNotEmpty() }
        val wrong = if (state.lastSmsCode(state.demoPhone()) == "000000") "111111" else "000000"
        compose.onNode(hasSetTextAction()).performTextInput(wrong)
        compose.onNodeWithText(app.getString(R.string.confirm)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Wrong verification code", substring = true).fetchSemanticsNodes().isNotEmpty() }
        val cards = runBlocking { standIn.api<CardApi>().getUserCards() }.data!!.transCards!!
        assertFalse(cards.any { it.number == "9987100000000004" })
    }
}
