package app.coroutines3

/** An activity-result launcher of intents under its R8 name. */
typealias m_2 = androidx.activity.result.ActivityResultLauncher<android.content.Intent>
