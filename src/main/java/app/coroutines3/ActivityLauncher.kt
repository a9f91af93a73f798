package app.coroutines3

/** The launcher of an activity for its result (the system biometric settings on the home screen). */
typealias ActivityLauncher = androidx.activity.result.ActivityResultLauncher<android.content.Intent>
