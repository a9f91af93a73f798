/*
 * Every instance shares the same five companion phase objects, handed to the e_2 base in order,
 * and d reports the constructor flag e, which is true unless given otherwise.
 */
package app.http

import l7.p_2
import app.singletons.e_2

/**
 * Pipeline with the phases Before, State, Monitoring, Engine and Receive.
 */
class HttpResponsePipeline(val e: Boolean = true) :
    e_2(beforePhase, statePhase, monitoringPhase, enginePhase, receivePhase) {

    override fun d(): Boolean = e

    companion object {
        val beforePhase: p_2 = p_2("Before")
        val statePhase: p_2 = p_2("State")
        val monitoringPhase: p_2 = p_2("Monitoring")
        val enginePhase: p_2 = p_2("Engine")
        val receivePhase: p_2 = p_2("Receive")
    }
}
