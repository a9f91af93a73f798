/*
 * Each run reads state as a Boolean, stores its negation back, then sets screen.y to true.
 */
package app.ui

import app.dispatch2.f1_2
import app.dispatch2.getValue
import app.dispatch2.setValue
import r5.y

import kotlin.jvm.internal.Lambda

class ToggleStateAction(val state: f1_2<Any?>, val screen: r5.m_2, val kind: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val itr = state.getValue() as Boolean
        state.setValue(!itr)
        screen.y = true
    }
}
