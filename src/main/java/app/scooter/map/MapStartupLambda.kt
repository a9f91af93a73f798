/*
 * Runs one of four MapViewModel startup tasks picked by caseId, reading and writing the owner's
 * loading flags, error state and repository. Both loading paths end loading even when their work
 * fails, and errors go to errorState instead of propagating.
 */
package app.scooter.map

import app.compose.FacePayFlowCollector
import lock.LockAction
import threading.MainThreadExecutor
import timing.DelayUtils

class MapStartupLambda(private val caseId: Int, private val owner: MapViewModel) {
    /** The form the call sites use: the continuation argument is always null there. */
    constructor(owner: MapViewModel, continuation: kotlin.coroutines.Continuation<*>?, caseId: Int) : this(caseId, owner)

    suspend fun run() {
        when (caseId) {
            0 -> startup()
            1 -> loadVehicles()
            2 -> owner.fetchNearby()
            else -> refreshRoute()
        }
    }

    private suspend fun startup() {
        owner.beginLoading()
        try {
            // The outer finally pairs finishLoading with beginLoading even if reporting the error
            // throws.
            try {
                val socket = owner.izzyRepository.socket
                // Posts LockAction to the main thread unless the socket is already running
                if (!socket.isRunning) {
                    val target = socket
                    MainThreadExecutor.post(LockAction(target, 0))
                }
            } catch (e: Exception) {
                owner.errorState.report(null, e)
            }
        } finally {
            owner.finishLoading()
        }

        // Runs only after loading has finished, and suspends for as long as eventState keeps
        // emitting.
        owner.izzyRepository.eventState.collect(FacePayFlowCollector(2, owner))
    }

    private suspend fun loadVehicles() {
        try {
            owner.izzyRepository.fetchSuccess()
            owner.isLoading = false
        } catch (e: Exception) {
            owner.isLoading = false
            owner.errorState.report(null, e)
        }
    }

    private suspend fun refreshRoute() {
        // Waits 500 ms before refreshing the owner.
        DelayUtils.delay(500L)
        owner.refresh()
    }
}
