package activityresult

/** The result an activity returns to its launcher (androidx.activity's ActivityResult). */
typealias ActivityOutcome = androidx.activity.result.ActivityResult
