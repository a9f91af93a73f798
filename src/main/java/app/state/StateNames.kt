/*
 * Shorter names for Compose's read-only and mutable state interfaces.
 */
package app.state

typealias ValueState<T> = androidx.compose.runtime.State<T>
typealias MutableValueState<T> = androidx.compose.runtime.MutableState<T>
