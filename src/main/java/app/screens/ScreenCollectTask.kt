package app.screens

import app.coroutines4.SuspendActionLambda
import kotlin.coroutines.Continuation

/**
 * The collecting blocks of [SuspendActionLambda] (kind 5: the scooter minutes confirmation's UI
 * events, kind 14: the SMS info screen's events) in the form the hubs build them: target,
 * completion (null where they are launched) and kind.
 */
fun ScreenCollectTask(target: Any?, completion: Continuation<*>?, kind: Int): SuspendActionLambda =
    SuspendActionLambda(target, kind)
