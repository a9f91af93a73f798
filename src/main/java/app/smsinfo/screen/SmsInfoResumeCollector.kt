package app.smsinfo.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.facedetect.CoroutineTask
import kotlinx.coroutines.CoroutineScope
import uz.genesis.asop.ui.sms_info.SmsInfoActivity

class SmsInfoResumeCollector(
    private val activity: SmsInfoActivity
) {

    suspend fun collect() {
        // The task runs only while resumed, is cancelled on pause and restarts on each resume.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // The hub's kind 14 run as a suspend block in this scope, as StartedLifecycleLambda runs kind 6.
            (CoroutineTask(activity, null, 14) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
}
