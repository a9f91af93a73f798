package app.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import overlays.Loading

/** The loading dialog (overlays.Loading) under the name the activity hubs call it by. */
object LoadingDialogKt {
    @JvmStatic
    fun LoadingDialog(visible: Boolean, modifier: Modifier?, composer: Composer, changed: Int) =
        Loading.loadingDialog(visible, modifier, composer, changed)
}
