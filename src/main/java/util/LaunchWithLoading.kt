package util

import app.base.UseCaseViewModel
import kotlinx.coroutines.Job

/**
 * `launchWithLoading` with the view model as the block's receiver; a view model's own member
 * (whose block runs on the coroutine scope) is chosen first wherever it applies.
 */
fun <VM : UseCaseViewModel> VM.launchWithLoading(block: suspend VM.() -> Unit): Job {
    val viewModel = this
    return launchWithLoading { viewModel.block() }
}
