package uz.genesis.asop.ui.main

import android.os.Looper
import app.transit.JalreVoRefreshRequested
import app.transit.TransportCardHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.HomeScreenTest
import uz.genesis.asop.openTransport
import uz.myid.android.sdk.capture.MyIdStandInActivity
import uz.myid.android.sdk.capture.c_2

/**
 * J27: registering palm pay for a card starts the identity check (the MyID SDK's screen) from
 * MainActivity, opened from the home's Transport tile; the SDK's stand-in cancels, and then the app
 * registers nothing and shows no error; a code from the check (the SDK's result handling) registers
 * palm pay for the card.
 */
class PalmPayJobTest : HomeScreenTest() {

    @Test
    fun cancelledIdentityCheckRegistersNothing() {
        runBlocking { standIn.signIn() }
        // From the home's Transport tile; the card's palm pay sheet sends these two actions.
        val main = compose.openTransport()
        main.handleAction(TransportCardHolder(TransportCard(id = "101", number = "9987100000000001")))
        main.handleAction(JalreVoRefreshRequested)
        val check = shadowOf(main).nextStartedActivityForResult
        assertEquals(MyIdStandInActivity::class.java.name, check.intent.component!!.className)

        val sdk = Robolectric.buildActivity(MyIdStandInActivity::class.java, check.intent).setup().get()
        shadowOf(main).receiveResult(check.intent, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(ShadowToast.getLatestToast())
        assertNull(standIn.server.state().palmPayId(standIn.server.state().demoPhone()))

        // A check that passes (the real SDK's result, which the stand-in never gives) registers the card.
        main.s(c_2("123456"))
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (standIn.server.state().palmPayId(standIn.server.state().demoPhone()) != null) break
            Thread.sleep(100)
        }
        assertNotNull(standIn.server.state().palmPayId(standIn.server.state().demoPhone()))
    }
}
