/*
 * runInScope passes the activity, Lifecycle.State.STARTED and a CoroutineTask built from the
 * activity, null and 11 to androidx.lifecycle.a1_2.b.
 */
package app.transit

import androidx.lifecycle.Lifecycle
import app.facedetect.CoroutineTask
import kotlinx.coroutines.CoroutineScope
import uz.genesis.asop.ui.main.MainActivity

class MainActivityStartedScope(private val activity: MainActivity) {
    suspend fun runInScope(currentCoroutineContext: CoroutineScope?) {
        val state = Lifecycle.State.STARTED
        val getdefault = CoroutineTask(activity, null, 11)
        androidx.lifecycle.a1_2.b(activity, state, getdefault)
    }
}
