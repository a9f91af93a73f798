package app.launch

import app.base.LoadingHandler
import app.base.UseCaseViewModel
import coroutines.Launchers
import kotlinx.coroutines.Job

/** UseCaseViewModel.launchAction's default-arguments form under the name the merged lambdas call it by. */
object ViewModelLaunch {

    /** Bit 0 of mask (or a null handler) leaves the loading handler at the view model's default. */
    @JvmStatic
    fun launch(viewModel: UseCaseViewModel, loadingHandler: LoadingHandler?, block: suspend () -> Any?, mask: Int): Job =
        Launchers.launchAction(viewModel, loadingHandler, block, mask)
}
