/*
 * Runs one of four actions chosen by an integer mode, after casting the two stored objects to the
 * types that mode expects. Modes 4 and 5 read root insets from a view, divide two values by screen
 * density, and store the pair atomically in state held by an activity. Mode 8 hands a runnable to
 * an executor. Mode 25 passes an executor and a command to SerialExecutor.dispatch.
 */
package app.util

import android.view.View

import app.insets.FacePayCardContinuation
import app.insets.impl

import uz.genesis.asop.ui.IptvActivity
import uz.genesis.asop.ui.monitoring.MonitoringActivity
import uz.myid.android.sdk.capture2.SerialExecutor
import uz.myid.android.sdk.callback10.e_2

import java.util.concurrent.Executor

import kotlinx.coroutines.InternalCoroutinesApi

/** Runnable whose work is selected by [mode] and applied to [primary] and [secondary]. */
@OptIn(InternalCoroutinesApi::class)
class ActionRunnable : Runnable {

    /**
     * Fixed at construction. Values other than 4, 5, 8 and 25 make run do nothing.
     */
    val mode: Int
    val primary: Any?
    val secondary: Any?

    constructor(
        mode: Int,
        primary: Any?,
        secondary: Any?,
    ) {
        this.mode = mode
        this.primary = primary
        this.secondary = secondary
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (mode) {
            4 -> {
                // If primary or secondary has the wrong type, this cast throws ClassCastException.
                val view = primary as View
                val activity = secondary as IptvActivity
                val defaultFlags = IptvActivity.defaultFlags
                val insets = FacePayCardContinuation.getRootInsets(view)
                // Without root insets both values are 0, so the stored pair becomes (0.0, 0.0).
                val notchRight = insets?.let { it.impl.getInsets(1).top } ?: 0
                val notchBottom = insets?.let { it.impl.getInsets(2).bottom } ?: 0
                val density = activity.applicationContext.resources.displayMetrics.density
                val stateRef = activity.dimensionsState
                var prev: Pair<Float, Float>
                // If another thread changes the state between the read and compareAndSet, the swap
                // fails and is retried. The new pair never depends on prev, so the loop acts as an
                // overwrite. For example, 48 px at density 2.0 is stored as 24.0.
                do {
                    prev = stateRef.value
                } while (!stateRef.compareAndSet(prev, Pair(notchRight / density, notchBottom / density)))
            }
            5 -> {
                val view = primary as View
                val activity = secondary as MonitoringActivity
                val defaultFlags = MonitoringActivity.DEFAULT_CODE
                val insets = FacePayCardContinuation.getRootInsets(view)
                val notchRight = insets?.let { it.impl.getInsets(1) }?.top ?: 0
                val notchBottom = insets?.let { it.impl.getInsets(2) }?.bottom ?: 0
                val density = activity.applicationContext.resources.displayMetrics.density
                // Same compare-and-set loop as mode 4, but writes to accuracyState.
                val stateRef = activity.accuracyState
                var prev: Pair<Float, Float>
                do {
                    prev = stateRef.value
                } while (!stateRef.compareAndSet(prev, Pair(notchRight / density, notchBottom / density)))
            }
            // A null secondary is passed to execute as null.
            8 -> {
                (primary as Executor).execute(secondary as Runnable?)
            }
            25 -> {
                val executor = primary as SerialExecutor
                val command = secondary as Runnable?
                val block = arrayOf<Any?>(executor, command)
                val index =
                    e_2.c()
                val hash = e_2.c()

                SerialExecutor.dispatch(
                    index,
                    e_2.c(),
                    278447892,
                    block,
                    e_2.c(),
                    -278447890,
                    hash
                )
            }
        }
    }
}
