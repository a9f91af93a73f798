package app.transit

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uz.genesis.asop.ui.main.MainActivity

/**
 * [MainActivityTask] as a coroutine body for `launch`, in the form CoroutineTask kind 11 builds it
 * while MainActivity is started: the activity, completion (null there) and kind (0: collect the
 * view model's cards).
 */
fun MainCollectTask(activity: MainActivity, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    { MainActivityTask(activity, kind).invoke() }
