package uz.genesis.asop

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.remote.StandIn
import app.settings.AppSettings
import org.junit.After
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.genesis.asop.ui.main.MainActivity

/** Clicks the picture of the home's tile above [label] (the label itself is not clickable); tiles share rows. */
fun ComposeTestRule.tapTile(label: String) {
    val text = onNodeWithText(label).fetchSemanticsNode()
    val x = text.positionInRoot.x + text.size.width / 2
    val y = text.positionInRoot.y - 40f
    val tiles = onAllNodes(hasClickAction())
    val index = tiles.fetchSemanticsNodes().indexOfFirst {
        y in it.positionInRoot.y..it.positionInRoot.y + it.size.height && x in it.positionInRoot.x..it.positionInRoot.x + it.size.width
    }
    tiles[index].performScrollTo().performClick()
    waitForIdle()
}

/** Jobs that start on the home screen (a tall screen, so that no row is off it) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
abstract class HomeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    /** Starts the home screen and opens its menu by the handle, its first clickable node. */
    fun openMenu(): AppActivity = Robolectric.buildActivity(AppActivity::class.java).setup().get().also {
        compose.onAllNodes(hasClickAction())[0].performClick()
    }
}

/**
 * Signed in, from the home: waits for the server settings (the tiles' flags), taps the tile above
 * [label] and answers the intent it started; the home is closed, so that only the started screen is drawn.
 */
fun ComposeTestRule.startFromTile(label: String): Intent {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val home = Robolectric.buildActivity(AppActivity::class.java).setup()
    val prefs = AppSettings.getInstance(app).preferences
    waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); prefs.getString("metro_map_link", null) != null }
    tapTile(label)
    val intent = shadowOf(home.get()).nextStartedActivity
    home.pause().stop().destroy()
    return intent
}

/**
 * Signed in, from the home's Transport tile: starts the MainActivity that it opens (the first launch's
 * face/palm pay info sheet seen before), its cards shown.
 */
fun ComposeTestRule.openTransport(): MainActivity {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val intent = startFromTile(app.getString(R.string.transport))
    AppSettings.getInstance(app).preferences.edit().putBoolean("SHOW_BIOMETRIC_PAY_INFO_ON_LAUNCH", false).commit()
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also {
        waitUntil(10_000) { onAllNodesWithText("Main card").fetchSemanticsNodes().isNotEmpty() }
    }
}

/**
 * The intent of [activity] that the app started last (MainActivity's notification permission request, started
 * first, is passed over), waited for while the main looper runs the app's events.
 */
fun ComposeTestRule.startedIntent(activity: Class<*>): Intent {
    val app = ApplicationProvider.getApplicationContext<Application>()
    var intent: Intent? = null
    waitUntil(5_000) {
        shadowOf(Looper.getMainLooper()).idle()
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { if (it.component?.className == activity.name) intent = it }
        intent != null
    }
    return intent!!
}
