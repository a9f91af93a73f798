package feedback

/** The feedback screen's zero-argument actions on TripFeedbackActivity, by kind (see [ActivityAction]). */
typealias FeedbackAction = ActivityAction
