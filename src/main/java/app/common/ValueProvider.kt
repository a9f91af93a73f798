package app.common

/**
 * The zero-argument lambdas of [app.coroutines.IndexedThunk] under the name the railway booking
 * view model builds its lazy seat-scheme page with (kind 8).
 */
typealias ValueProvider = app.coroutines.IndexedThunk
