package uz.genesis.asop

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ApplicationProvider
import app.settings.AppSettings
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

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
