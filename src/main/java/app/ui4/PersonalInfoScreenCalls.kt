package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.coroutines5.UserViewModel

/**
 * The personal data screen (PersonalInfoScreen) as the settings nav host's PersonalData
 * destination calls it in compiled form: back action, modifier and view model (null takes the
 * default), then the composer and the changed flags.
 */
fun BackActionScreen(onBackClick: () -> Unit, modifier: Modifier?, viewModel: UserViewModel?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        if (viewModel == null) PersonalInfoScreen(onBackClick, modifier ?: Modifier)
        else PersonalInfoScreen(onBackClick, modifier ?: Modifier, viewModel)
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
