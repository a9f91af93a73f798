package designsystem

import androidx.compose.ui.unit.dp

/** The app's fixed sizes under the names the update screen reads. */
object Dimens {
    /** The margin between a screen's edges and its content (as dimens.ScreenPadding). */
    val screenPadding = 16.dp
}
