package app.remote

/** The railway API that a railway repository holds (its second constructor keeps it as settings). */
internal val TransitRepository.api: Any get() = settings
