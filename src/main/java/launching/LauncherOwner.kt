package launching

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** A screen that starts activities for a result through its [launcher]. */
interface LauncherOwner {
    val launcher: ActivityResultLauncher<Intent>
}
