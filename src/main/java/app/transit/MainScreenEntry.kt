package app.transit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import uz.genesis.asop.ui.main.MainActivity

/**
 * MainActivity's content as its setContent calls it: the themed main screen (MainScreenContent
 * variant 0, which wraps variant 1 in the app theme).
 */
@Composable
fun MainScreenContent(activity: MainActivity, hasCamera: Boolean, hasNfc: Boolean) {
    MainScreenContent(activity, hasCamera, hasNfc, 0).invoke(currentComposer, 0)
}
