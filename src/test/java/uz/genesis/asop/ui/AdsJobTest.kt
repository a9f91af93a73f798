package uz.genesis.asop.ui

import android.content.Intent
import android.os.Looper
import app.remote.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.ui.main.MainActivity

/** J12: the transport home's ad slider loads the server's ads and reports the ad on screen (ad stats VIEW). */
@RunWith(RobolectricTestRunner::class)
class AdsJobTest {

    @Test
    fun showsTheAdsAndReportsTheView() {
        val standIn = StandIn()
        runBlocking { standIn.signIn() }
        Robolectric.buildActivity(MainActivity::class.java, Intent(standIn.app, MainActivity::class.java)).setup()
        val deadline = System.currentTimeMillis() + 15_000
        while (standIn.server.state().adActions(1).isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        assertEquals(listOf("VIEW"), standIn.server.state().adActions(1))
        standIn.stop()
    }
}
