package uz.genesis.asop.ui.cards

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import kotlinx.coroutines.test.StandardTestDispatcher
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.api.CardApi
import app.card.ui.AddCardScreen
import cardinput.ScannedCard
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.remote.StandIn
import app.settings.AppSettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.atto.android.core.models.cards.CardPrefixPatterns
import uz.genesis.asop.R
import uz.genesis.asop.openTransport
import uz.genesis.asop.startedIntent
import uz.myid.android.sdk.capture.MyIdStandInActivity

/**
 * J28 Manage cards: on the add-card form (the home's Transport tile, the cards pager's add page) a UZCARD number
 * fits the server's cobrand pattern, a bank card waits for the identity check (its sheet shows and starts the
 * MyID stand-in, which can't pass here), and a transport card is linked once its SMS code is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ManageCardsJobTest {
    // Effects run on the test thread, as the main thread runs them in the app (orbit posts side effects from its own threads).
    @OptIn(ExperimentalTestApi::class)
    @get:Rule val compose = createEmptyComposeRule(StandardTestDispatcher())
    private val standIn = StandIn()

    @After fun stop() = standIn.stop()

    @Test
    fun addsATransportCardWithItsSmsCode() {
        runBlocking { standIn.signIn() }
        val app = standIn.app
        // The start keeps the server's card prefix patterns (StartupSettingsLoader).
        AppSettings.getInstance(app).storeValue("^9987\\d{12}$", "card_prefix_patterns.transport")
        AppSettings.getInstance(app).storeValue("^9860\\d{12}$", "card_prefix_patterns.humo")
        // From the home's Transport tile: the cards pager's last page adds a card (AddCardRequested).
        compose.openTransport()
        val add = hasContentDescription(app.getString(R.string.add_card))
        repeat(8) { if (compose.onAllNodes(add).fetchSemanticsNodes().isEmpty()) compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange))[0].performTouchInput { swipeLeft() }; compose.mainClock.advanceTimeBy(1_000) }
        compose.onNode(add).performClick()
        Robolectric.buildActivity(CardsActivity::class.java, compose.startedIntent(CardsActivity::class.java)).setup()
        // A UZCARD number fits the server's cobrand pattern (the form's Uzcard prefix).
        compose.onNodeWithText(app.getString(R.string.card_number)).performTextInput("8600555544443333")
        compose.onNodeWithText(app.getString(R.string.atto_transport_card)).assertExists()
        compose.onNodeWithText(app.getString(R.string.card_number)).performTextReplacement("9860100000000001")
        compose.onNode(hasSetTextAction() and hasText("MM/YY")).performTextInput("1230")
        compose.onNodeWithText(app.getString(R.string.card_name)).performTextInput("Bus card")
        compose.onNodeWithText(app.getString(R.string.save)).performClick()
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText(app.getString(R.string.user_verification_title)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.user_verification_action_button_title)).performClick()
        assertEquals(MyIdStandInActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        compose.waitUntil(5_000) { compose.onAllNodesWithText(app.getString(R.string.user_verification_title)).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText(app.getString(R.string.card_number)).performTextReplacement("9987100000000004")
        compose.onNodeWithText(app.getString(R.string.save)).performClick()
        val state = standIn.server.state()
        compose.waitUntil(10_000) { state.lastSmsCode(state.demoPhone()) != null && compose.onAllNodesWithText(app.getString(R.string.confirm)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput(state.lastSmsCode(state.demoPhone()))
        compose.onNodeWithText(app.getString(R.string.confirm)).performClick()
        compose.waitUntil(10_000) {
            runBlocking { standIn.api<CardApi>().getUserCards() }.data!!.transCards!!.any { it.number == "9987100000000004" && it.name == "Bus card" }
        }
    }

    /** A full number's card type stays when the form is recreated (turned), as the number itself does. */
    @Test
    fun keepsTheCardTypeWhenTurned() {
        runBlocking { standIn.signIn() }
        val app = standIn.app
        AppSettings.getInstance(app).storeValue("^9987\\d{12}$", "card_prefix_patterns.transport")
        val screen = Robolectric.buildActivity(CardsActivity::class.java, Intent(app, CardsActivity::class.java).putExtra("show_add_card", true)).setup()
        compose.waitUntil(5_000) { compose.onAllNodesWithText(app.getString(R.string.card_number)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.card_number)).performTextReplacement("9987100000000004")
        compose.mainClock.advanceTimeBy(1_000)
        compose.onNodeWithText(app.getString(R.string.atto_transport_card)).assertExists()
        screen.recreate()
        compose.onNodeWithText(app.getString(R.string.atto_transport_card)).assertExists()
    }

    /** A card scan by NFC, started on the screen, goes on after the screen pauses and resumes. */
    @Test
    fun keepsScanningByNfcAfterAPause() {
        shadowOf(standIn.app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(standIn.app)).setEnabled(true)
        runBlocking { standIn.signIn() }
        val screen = Robolectric.buildActivity(CardsActivity::class.java, Intent(standIn.app, CardsActivity::class.java)).setup()
        screen.get().enableNfcForeground()
        screen.pause().resume()
        assertEquals(true, screen.get().nfcEnabledState.value)
    }

    /** A card scanned once the server's prefix patterns have arrived (absent when the form opened) is typed by them. */
    @Test
    fun typesAScannedCardByPatternsThatArrivedLater() {
        val app = standIn.app
        shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply { name = ComponentActivity::class.java.name; packageName = app.packageName })
        val patterns = mutableStateOf<CardPrefixPatterns?>(null)
        val scans = Channel<ScannedCard>(Channel.UNLIMITED)
        val nfcOff = mutableStateOf(false)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            AddCardScreen(false, nfcOff, patterns.value, {}, {}, {}, {}, {}, { _, _, _ -> }, scans.receiveAsFlow(), emptyFlow(), Modifier)
        }
        compose.waitForIdle()
        patterns.value = CardPrefixPatterns(transport = "^9987\\d{12}$")
        compose.mainClock.advanceTimeBy(1_000)
        scans.trySend(ScannedCard("9987100000000004", null, null))
        compose.mainClock.advanceTimeBy(1_000)
        compose.onNodeWithText(app.getString(R.string.atto_transport_card)).assertExists()
    }
}
