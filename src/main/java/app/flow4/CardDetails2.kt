/*
 * Names kotlinx.coroutines StateFlow as CardDetails2, keeping its value type parameter.
 */
package app.flow4

typealias CardDetails2<T> = kotlinx.coroutines.flow.StateFlow<T>
