package uz.genesis.asop

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo

/** Clicks the picture of the home's tile above [label] (the label itself is not clickable). */
fun ComposeTestRule.tapTile(label: String) {
    val y = onNodeWithText(label).fetchSemanticsNode().positionInRoot.y - 40f
    val tiles = onAllNodes(hasClickAction())
    val index = tiles.fetchSemanticsNodes().indexOfFirst { y in it.positionInRoot.y..it.positionInRoot.y + it.size.height }
    tiles[index].performScrollTo().performClick()
    waitForIdle()
}
