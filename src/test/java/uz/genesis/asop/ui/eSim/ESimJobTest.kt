package uz.genesis.asop.ui.eSim

import android.os.Looper
import android.webkit.CookieManager
import app.remote.StandInTest
import app.settings.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.AppActivity
import uz.genesis.asop.R
import uz.genesis.asop.tapTile

/** J40: the home's eSIM tile opens ESimActivity, whose WebView gets the signed-in user's token as a cookie of the eSIM site. */
class ESimJobTest : StandInTest() {

    @Test
    fun handsTheLoginToTheESimPage() = signedIn { standIn ->
        val home = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        compose.waitUntil(10_000) { AppSettings.getInstance(home).preferences().contains("e_sim_available") }
        compose.tapTile(home.getString(R.string.e_sim))
        val started = shadowOf(home).nextStartedActivity
        assertEquals(ESimActivity::class.java.name, started.component!!.className)

        Robolectric.buildActivity(ESimActivity::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val token = standIn.userSettings.prefs().getString("access_token", null)
        assertTrue(CookieManager.getInstance().getCookie("https://service.example/esim").orEmpty().contains("access_token=$token"))
    }
}
