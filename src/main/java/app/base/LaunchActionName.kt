package app.base

import kotlinx.coroutines.Job

/** UseCaseViewModel.launchAction under the top-level name that the bus-ticket lambdas import. */
fun UseCaseViewModel.launchAction(block: suspend () -> Unit): Job = launchAction(block = block)
