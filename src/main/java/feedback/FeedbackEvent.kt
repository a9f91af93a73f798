package feedback

/** The trip feedback screen's one event: the camera may be used now (the screen then shows it). */
data object FeedbackEvent
