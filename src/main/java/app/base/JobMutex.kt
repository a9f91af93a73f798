package app.base

import kotlinx.coroutines.flow.StateFlow

/**
 * The loading counter under the name IzzyViewModel gives it: each lock is ended by one unlock,
 * and its flow is true while at least one is held.
 */
typealias JobMutex = LoadingHandler

fun LoadingHandler.lock() = startLoading()

fun LoadingHandler.unlock() = stopLoading()

val LoadingHandler.flow: StateFlow<Boolean> get() = loading
