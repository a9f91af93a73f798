package app.hybrid

/** The call-state monitor, under the name DependencyFactory builds it by. */
typealias AudioController = AudioFocusMonitor
