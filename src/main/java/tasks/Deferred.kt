package tasks

/** A pending result of a coroutine (AuthViewModel keeps the running one in `job`). */
typealias Deferred = kotlinx.coroutines.Deferred<*>
