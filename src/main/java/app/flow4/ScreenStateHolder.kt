package app.flow4

/** A screen's input flow as the main screen hands it on (the history filter, the picked date). */
typealias ScreenStateHolder = kotlinx.coroutines.flow.StateFlow<*>
