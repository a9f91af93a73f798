package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.coroutines2.HomeScreen

/** The view model of the home QR content, under the name IndexedLambda case 1 reads it by. */
typealias ContentState = app.coroutines2.QrCodeViewModel

/** IndexedLambda case 1 restarts HomeScreen.HomeContent (the recompose scope HomeContent sets). */
object ContentStates {
    @JvmStatic
    fun stateContent(modifier: Modifier, viewModel: ContentState, composer: Composer, changed: Int) {
        HomeScreen.HomeContent(modifier, viewModel, composer, changed)
    }
}
