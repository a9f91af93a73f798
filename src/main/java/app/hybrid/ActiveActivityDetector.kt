package app.hybrid

/** The tracker of the resumed activity, under the name the component gives it. */
typealias ActiveActivityDetector = ActivityTracker
