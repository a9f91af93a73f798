package app.common

/** The null checks of the injection graph. */
typealias Preconditions = dagger.internal.Preconditions
