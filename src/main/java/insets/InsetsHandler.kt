package insets

/** The listener that pads a view by the system bars' insets: app.transit.TaskDispatcher (variant 7). */
typealias InsetsHandler = app.transit.TaskDispatcher
