package uz.myid.android.sdk.capture

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The result of the PIN lock that BaseActivity opened: a lock left without unblocking closes the
 * app's screens, so nothing stays readable behind it.
 */
class d_2(private val activity: Activity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            activity.finishAffinity()
        }
    }
}
