package app.base

import kotlinx.coroutines.Job

/** Runs a request of the view model with its loading and error reporting (UseCaseViewModel.launchAction). */
fun UseCaseViewModel.launchRequest(block: suspend () -> Unit): Job = launchAction(block = block)
