package app.flow4

/** kotlinx.coroutines.flow.StateFlow under its R8 name. */
typealias m1_2<T> = kotlinx.coroutines.flow.StateFlow<T>
