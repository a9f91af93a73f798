package runtime

// Compose runtime state types under the names the lambdas cast to.
typealias MutableIntState = androidx.compose.runtime.MutableIntState
typealias State = androidx.compose.runtime.State<Any?>
