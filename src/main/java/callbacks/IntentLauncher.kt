package callbacks

/** The launcher of an activity for its result, started with an Intent. */
typealias IntentLauncher = androidx.activity.result.ActivityResultLauncher<android.content.Intent>
