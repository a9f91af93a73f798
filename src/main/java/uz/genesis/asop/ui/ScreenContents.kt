package uz.genesis.asop.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.ui.IndexedLambda
import app.ui.handlers.BlockContentLambda
import theme.AppColors

/** BrowserActivity's content: the web page screen of IndexedLambda (case 21) for [activity]. */
@Composable
fun BrowserScreen(activity: BrowserActivity) {
    IndexedLambda(21, AppColors, activity).invoke(currentComposer, 0)
}

/**
 * BlockActivity's content: BlockContentLambda's themed screen for the block type [mode], which the
 * lambda reads from the activity's blockType state.
 */
@Composable
fun BlockScreen(mode: BlockActivity.BlockType) {
    BlockContentLambda(LocalContext.current as BlockActivity, 0).invoke(currentComposer, 0)
}
