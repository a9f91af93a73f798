package actions

/** The job a store action runs as. */
typealias ActionHandle = kotlinx.coroutines.Job
