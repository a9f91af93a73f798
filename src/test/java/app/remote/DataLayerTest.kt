/*
 * Exercises the repositories against BackendServer through the app's own Retrofit and
 * ApiCallHandler, with one StandIn per test that is stopped after each. An interceptor keeps the
 * last request so that its headers can be read. The tests cover sign-in and profile, transfers
 * with SMS confirmation, history and notifications. They also check how server refusals become
 * AuthApiException, NetworkApiException or MessageApiException.
 */
package app.remote

import app.api.AuthApiException
import app.api.MessageApiException
import app.api.NetworkApiException
import java.math.BigDecimal
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.ui.UpdateRequiredActivity

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * Overwritten by every request, so after a call it holds the last one sent.
     */
    private var sent: Request? = null
    /**
     * The request is passed on unchanged; the lambda only records it.
     */
    private val s = StandIn { chain -> chain.request().also { sent = it }.let(chain::proceed) }

    @After
    fun stop() = s.stop()

    @Test
    fun signInAndProfile() = runBlocking {
        s.signIn()
        val user = UserRepository(s.api(), s.userSettings, s.handler).loadUserInfo()
        assertEquals(s.server.state().demoPhone(), user.phoneNumber)
    }

    @Test
    fun interceptorSendsDeviceLanguageVersionAndToken() = runBlocking {
        s.signIn()
        DeviceRepository(s.api(), s.handler) { "test-device" }.fetchDevices()
        val headers = sent!!.headers
        assertEquals("test-device", headers["device"])
        assertEquals("ANDROID", headers["device_os"])
        assertEquals("2.9.0", headers["api_version"])
        assertNotNull(headers["language"])
        // The token header must equal the one signIn saved, read back from preferences.
        assertEquals(s.userSettings.preferences.getString("access_token", null), headers["access_token"])
    }

    @Test
    fun cardsTransfersAndHistory() = runBlocking {
        s.signIn()
        val cards = TransportRepository(s.handler, s.api<app.api.CardApi>()).fetchUserCards(true).transCards!!
        val from = cards.first { it.number == "9987100000000001" }
        val to = cards.first { it !== from }
        val transfers = TransportRepository(s.api<app.api.TransferApi>(), s.handler)
        val pending = transfers.transferBetweenCards(from, to, BigDecimal(1000))
        assertTrue(transfers.confirmTransfer(pending, s.server.state().lastSmsCode(s.server.state().demoPhone())))
        // compareTo is used because BigDecimal equals also compares scale; 0 means the source
        // balance is 24000 after the 1000 transfer.
        assertEquals(0, BigDecimal(24000).compareTo(s.server.state().transportCardBalance(from.number)))
        val history = TransportHistoryRepository(s.userSettings, s.api(), s.handler)
            .fetchCardHistory(cards, Date(0), Date(), 0, 20)
        assertNotNull(history)
    }

    @Test
    fun notificationsAreMarkedSeen() = runBlocking {
        s.signIn()
        val list = s.handler.handleInternal { s.api<app.api.NotificationApi>().getNotifications(0, 20) }
        assertTrue(NotificationRepository(s.api(), s.handler).dismissNotification(list.items!!.first()))
    }

    @Test
    fun systemNameChoosesTheException() = runBlocking {
        val auth = AuthRepository(s.api(), s.handler) { "test-device" }
        val phone = s.server.state().demoPhone()
        auth.requestPasswordResetByPhone(phone)
        val code = s.server.state().lastSmsCode(phone)
        // Moving the server clock a day forward before the code is used makes restorePassword fail
        // with NetworkApiException.
        s.server.state().advanceClock(Duration.ofDays(1))
        assertThrows(NetworkApiException::class.java) { runBlocking { auth.restorePassword(phone, code, "new-pass") } }
        // JUnit runs only void test methods, so the runBlocking body must end in Unit and not in
        // the exception that assertThrows returns.
        Unit
    }

    @Test
    fun unauthorizedSignsOut() = runBlocking {
        // No sign-in here: a token the server does not know is stored, so the profile call is
        // refused and the sign-out path runs.
        s.userSettings.saveString("stale", "access_token")
        assertThrows(AuthApiException::class.java) { runBlocking { UserRepository(s.api(), s.userSettings, s.handler).loadUserInfo() } }
        assertNull(s.userSettings.preferences.getString("access_token", null))
    }

    @Test
    fun outdatedVersionOpensTheUpdateScreen() = runBlocking {
        // A minimum version above the app's makes sign-in fail with MessageApiException and start
        // UpdateRequiredActivity.
        s.server.state().setMinAppVersion("9.0.0")
        assertThrows(MessageApiException::class.java) { runBlocking { s.signIn() } }
        assertEquals(UpdateRequiredActivity::class.java.name, shadowOf(s.app).nextStartedActivity.component!!.className)
    }
}
