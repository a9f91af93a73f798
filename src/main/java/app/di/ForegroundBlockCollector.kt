/*
 * Turns a boolean flow into the call-blocking screen. True starts BlockActivity unless the tracked
 * activity already is one, and false finishes whatever BlockActivity.instance holds, doing nothing
 * if it holds none.
 */
package app.di

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import uz.genesis.asop.App
import uz.genesis.asop.ui.BlockActivity

class ForegroundBlockCollector(private val app: App) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            // Only start BlockActivity if one isn't already showing
            if (app.activeActivityDetector.activityRef.get() !is BlockActivity) {
                val uiMode = BlockActivity.BlockType.CallBlocking
                val intent = Intent(app, BlockActivity::class.java).apply {
                    putExtra("uiMode", uiMode.name)
                    // This flag is required to start an activity from the application context
                    // rather than from an activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                app.startActivity(intent)
            }
        } else {
            // Close BlockActivity if it exists
            BlockActivity.instance.get()?.finish()
        }
    }
}
