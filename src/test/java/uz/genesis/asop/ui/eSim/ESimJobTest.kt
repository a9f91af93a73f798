package uz.genesis.asop.ui.eSim

import android.os.Looper
import android.webkit.CookieManager
import app.remote.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.R
import uz.genesis.asop.startFromTile

/** J40: the home's eSIM tile opens ESimActivity, whose WebView gets the signed-in user's token as a cookie of the eSIM site. */
class ESimJobTest : StandInTest() {

    @Test
    fun handsTheLoginToTheESimPage() = signedIn { standIn ->
        val started = compose.startFromTile(standIn.app.getString(R.string.e_sim))
        assertEquals(ESimActivity::class.java.name, started.component!!.className)

        Robolectric.buildActivity(ESimActivity::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val token = standIn.userSettings.prefs().getString("access_token", null)
        assertTrue(CookieManager.getInstance().getCookie("https://service.example/esim").orEmpty().contains("access_token=$token"))
    }
}
