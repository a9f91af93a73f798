package ml

import kotlinx.coroutines.flow.Flow

/**
 * kotlinx.coroutines' read-only view of a shared flow (R8's u0_2, asSharedFlow): navBar reads the
 * controller's current-entry flow through it, which navigation already hands out read-only.
 */
fun <T> u0_2(flow: Flow<T>): Flow<T> = flow
