/*
 * Starts the splash screen under Robolectric with a view intent that carries a link. The splash
 * must first start the intro for a result, and once that result comes back, even as cancelled, it
 * must start AppActivity with the same link as its data.
 */
package uz.genesis.asop.ui.splash

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.AppActivity
import uz.genesis.asop.ui.intro.IntroActivity

/** The start chain (jobs.md §1.1): the splash shows the intro once, then opens AppActivity with the deep link. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    @Test
    fun introOnceThenAppActivityWithTheDeepLink() {
        val link = Uri.parse("https://example.org/trip?reg=01A123BC")
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        // Runs the work the splash posted to the main looper during setup, so the intro's start is
        // recorded before the test reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val intro = shadowOf(splash).nextStartedActivityForResult
        assertEquals(IntroActivity::class.java.name, intro.intent.component!!.className)

        // Hands back a cancelled intro, and the chain is still expected to go on to AppActivity.
        shadowOf(splash).receiveResult(intro.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(AppActivity::class.java.name, next.component!!.className)
        assertEquals(link, next.data)
    }
}
