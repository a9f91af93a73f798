package app.smsinfo.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.facedetect.CoroutineTask
import uz.genesis.asop.ui.sms_info.SmsInfoActivity

class SmsInfoResumeCollector(
    private val activity: SmsInfoActivity
) {

    suspend fun collect() {
        // The task runs only while resumed, is cancelled on pause and restarts on each resume.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            CoroutineTask(activity,14).runInScope(this)
        }
    }
}
