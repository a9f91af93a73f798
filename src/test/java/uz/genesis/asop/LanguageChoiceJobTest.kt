package uz.genesis.asop

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.remote.StandIn
import app.settings.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.genesis.asop.ui.splash.SplashScreenActivity

/** J2 (language): the home menu's language dialog keeps the chosen language and starts the app again in it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class LanguageChoiceJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun choosesRussian() {
        val home = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        compose.onAllNodes(hasClickAction())[0].performClick() // the menu handle
        compose.onNodeWithText(home.getString(R.string.switch_language)).performClick()
        compose.onNodeWithText("Русский").performClick()

        assertEquals("ru", AppSettings.getInstance(home).locale.language)
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(standIn.app).nextStartedActivity.component!!.className)
    }
}
