package uz.genesis.asop.ui

import android.os.Looper
import app.di.AdsManager
import app.remote.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J12 (partly): the app's AdsManager (as its object graph builds it for the home's ad slider) loads the
 * server's ads, and an ad shown in the slider is reported to the ad stats (VIEW).
 */
@RunWith(RobolectricTestRunner::class)
class AdsJobTest {

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
    }

    @Test
    fun loadsTheAdsAndReportsTheView() {
        val standIn = StandIn()
        runBlocking { standIn.signIn() }
        val ads = standIn.app.applicationComponent.adsManagerProvider.get() as AdsManager
        ads.refresh()
        waitFor { ads.adsListState.value.isNotEmpty() }
        assertEquals(listOf(1L, 2L), ads.adsListState.value.map { it.id })

        ads.onAdShown(ads.adsListState.value.first())
        waitFor { standIn.server.state().adActions(1).isNotEmpty() }
        assertEquals(listOf("VIEW"), standIn.server.state().adActions(1))
        standIn.stop()
    }
}
