package app.state

/** A Compose state read without its type (the pager page, the queued errors). */
typealias ValueHolder = androidx.compose.runtime.State<*>

/** A Compose mutable state written and read without its type. */
typealias MutableValueHolder = androidx.compose.runtime.MutableState<Any?>
