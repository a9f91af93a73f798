package uz.genesis.asop.ui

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

/** J39: the home's media tile opens IptvActivity, whose WebView gets the signed-in user's token as a cookie of the media site. */
class IptvJobTest : StandInTest() {

    @Test
    fun handsTheLoginToTheMediaPage() = signedIn { standIn ->
        val started = compose.startFromTile(standIn.app.getString(R.string.media))
        assertEquals(IptvActivity::class.java.name, started.component!!.className)

        Robolectric.buildActivity(IptvActivity::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val token = standIn.userSettings.prefs().getString("access_token", null)
        assertTrue(CookieManager.getInstance().getCookie("https://cinema.example").orEmpty().contains("access_token=$token"))
    }
}
