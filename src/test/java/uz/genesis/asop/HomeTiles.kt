package uz.genesis.asop

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.remote.StandIn
import org.junit.After
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Clicks the picture of the home's tile above [label] (the label itself is not clickable). */
fun ComposeTestRule.tapTile(label: String) {
    val y = onNodeWithText(label).fetchSemanticsNode().positionInRoot.y - 40f
    val tiles = onAllNodes(hasClickAction())
    val index = tiles.fetchSemanticsNodes().indexOfFirst { y in it.positionInRoot.y..it.positionInRoot.y + it.size.height }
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
