package app.concurrency

/** kotlinx.coroutines' DisposableHandle (a job's completion handler registration). */
typealias JobHandle = kotlinx.coroutines.DisposableHandle
