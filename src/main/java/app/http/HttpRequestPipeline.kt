package app.http

import l7.p_2
import app.singletons.e_2

/**
 * Pipeline with the phases Before, State, Transform, Render and Send.
 */
class HttpRequestPipeline(val e: Boolean = true) :
    e_2(beforePhase, statePhase, transformPhase, renderPhase, sendPhase) {

    /**
     * Returns the constructor flag e, true unless the caller passes false.
     */
    override fun d(): Boolean = e

    companion object {
        /**
         * Shared by every instance; the constructor takes them in run order.
         */
        val beforePhase = p_2("Before")
        val statePhase = p_2("State")
        val transformPhase = p_2("Transform")
        val renderPhase = p_2("Render")
        val sendPhase = p_2("Send")
    }
}
