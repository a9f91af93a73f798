package app.coroutines2

/** Compose's inlined `require` ([checks.Preconditions]) under the name the ticket details screen imports. */
typealias Preconditions = checks.Preconditions
