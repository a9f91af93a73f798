package uz.genesis.asop.ui.jobs

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.remote.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.R
import uz.genesis.asop.startFromTile

/** J41: the signed-in user's "earn money" tile opens JobsActivity; after the public offer is accepted the Alphacon page opens with the user's token. */
class JobsJobTest : StandInTest() {

    @Test
    fun acceptsTheOfferAndOpensTheJobsPage() = signedIn { standIn ->
        val started = compose.startFromTile(standIn.app.getString(R.string.earn_money))
        assertEquals(JobsActivity::class.java.name, started.component!!.className)

        val jobs = Robolectric.buildActivity(JobsActivity::class.java, started).setup().get()
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasText(jobs.getString(R.string.next))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(jobs.getString(R.string.next)).performScrollTo().performClick()
        compose.waitUntil(10_000) { webViewIn(jobs.window.decorView) != null }
        // The page signed in with the token that came with its link, its address's one query.
        val url = shadowOf(webViewIn(jobs.window.decorView)!!).lastLoadedUrl
        assertTrue(url, Regex(".*/pages/jobs\\?User-Token=[^?]+").matches(url))
    }

    private fun webViewIn(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewIn(g.getChildAt(it)) } }
}
