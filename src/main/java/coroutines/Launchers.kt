package coroutines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.LoadingHandler
import app.base.UseCaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The view models' launchers with R8's default masks, as the merged suspend lambdas call them. */
object Launchers {

    /**
     * UseCaseViewModel.launchAction: bit 0 of mask (or a null handler) leaves loadingHandler at
     * the view model's default.
     */
    fun launchAction(viewModel: UseCaseViewModel, loadingHandler: LoadingHandler?, block: suspend () -> Any?, mask: Int): Job =
        viewModel.launchAction(
            if ((mask and 1) != 0 || loadingHandler == null) viewModel.getDefaultLoadingHandler() else loadingHandler
        ) { block() }

    /** A coroutine in the view model's scope (mask 3: default context and start). */
    fun launchTask(viewModel: ViewModel, block: suspend (Any?) -> Unit, mask: Int): Job =
        viewModel.viewModelScope.launch { block(this) }
}
