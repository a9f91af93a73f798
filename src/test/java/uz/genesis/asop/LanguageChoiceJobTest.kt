package uz.genesis.asop

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.settings.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.ui.splash.SplashScreenActivity

/** J2 (language): the home menu's language dialog keeps the chosen language and starts the app again in it. */
class LanguageChoiceJobTest : HomeScreenTest() {
    @Test
    fun choosesRussian() {
        val home = openMenu()
        compose.onNodeWithText(home.getString(R.string.switch_language)).performClick()
        compose.onNodeWithText("Русский").performClick()

        assertEquals("ru", AppSettings.getInstance(home).locale.language)
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(standIn.app).nextStartedActivity.component!!.className)
    }
}
