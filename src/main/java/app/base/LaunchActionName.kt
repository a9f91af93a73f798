package app.base

import kotlinx.coroutines.Job

/** UseCaseViewModel.launchAction under the top-level name that the bus-ticket lambdas import. */
fun UseCaseViewModel.launchAction(block: suspend () -> Unit): Job = launchAction(block = block)

/**
 * launchAction's default-arguments form (handler, block, mask), as the merged lambdas call it:
 * bit 0 of mask (or a null handler) keeps the view model's own loading handler.
 */
fun UseCaseViewModel.launchAction(loadingHandler: LoadingHandler?, block: suspend () -> Any?, mask: Int): Job =
    coroutines.Launchers.launchAction(this, loadingHandler, block, mask)
