package uz.genesis.asop.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.ForegroundBlockCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.App
import uz.genesis.asop.R

/** J8: a call in progress opens BlockActivity on its call-blocking screen; the call's end closes it. */
@RunWith(RobolectricTestRunner::class)
class BlockJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun callBlocksTheAppUntilItEnds() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val collector = ForegroundBlockCollector(app)
        runBlocking { collector.emit(true) }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BlockActivity::class.java.name, intent.component!!.className)

        val scenario = ActivityScenario.launch<BlockActivity>(intent)
        var block: BlockActivity? = null
        scenario.onActivity { block = it }
        compose.onNodeWithText(block!!.getString(R.string.you_cannot_use_app_during_calls)).assertExists()
        runBlocking { collector.emit(false) }
        assertTrue(block!!.isFinishing)
    }
}
