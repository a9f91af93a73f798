/*
 * Per kind, create builds a SwitchedSuspendLambda from its captured values and invokeSuspend runs
 * that kind's body, re-casting the same three fields (primary, secondary and flow) create stored.
 * Kinds 1, 8 and 10 start sibling coroutines undispatched in the scope held in primary. Kind 5
 * walks a set of entries against two collections. Kind 7 brings scooter markers' selection flags
 * in line with the selected marker. Kind 11 launches a single coroutine with the default start.
 */
package app.coroutines2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import app.izzy.ui.ScooterMarkerItem
import java.util.concurrent.locks.ReentrantReadWriteLock

// Cases of SwitchedSuspendLambda that are library internals, which nothing in the app starts: kinds 1 and 10
// (Compose pointer-input/gesture coroutines, h4/b2/m2/l2), 5 (navigation-compose's navigator entries, d8/c8),
// 7 (the maps utility's ClusterManager.updateItem inlined: it takes the algorithm's private lock), 8 (Compose
// text internals, l2/jq/jp) and 11 (u1/m9). They read the libraries' private state, so they can't compile
// outside them. Moved here unchanged; this file stays out of the build (build/excluded.txt).

@Suppress("UNCHECKED_CAST")
private fun create(kind: Int, value: Any?, primary: Any?, secondary: Any?, flow: Any?, continuation: Continuation<Any?>) {
        // Kinds 1, 8 and 10 get primary assigned from value after construction (the also blocks),
        // while 5, 7 and 11 take primary as a constructor argument; the argument order differs per
        // kind, so it must match the casts in invokeSuspend.
        val created = when (kind) {
            1 -> SwitchedSuspendLambda(secondary as h4.x, flow as b2.k2_2, continuation, 1).also { it.primary = value }
            5 -> SwitchedSuspendLambda(flow as MutableState<*>, primary as d8.r_2, secondary as l3.o_2, continuation, 5)
            7 -> SwitchedSuspendLambda(flow as MutableState<*>, primary as State<*>, secondary as MutableState<*>, continuation, 7)
            8 -> SwitchedSuspendLambda(secondary as l2.a1_2, flow as h4.x, continuation, 8).also { it.primary = value }
            10 -> SwitchedSuspendLambda(secondary as m2.d0_2, flow as h4.x, continuation, 10).also { it.primary = value }
            11 -> SwitchedSuspendLambda(primary as CoroutineScope, secondary as u1.u_2, flow as b3.k1_2, continuation, 11)
        }
}

@Suppress("UNCHECKED_CAST")
private fun invokeSuspend(kind: Int, primary: Any?, secondary: Any?, flow: Any?): Any? {
        // The casts here must mirror create: kinds 5 and 7 stored MutableState values, which are
        // read back as State.
        return when (kind) {
            1 -> {
                val scope = primary as CoroutineScope
                val undispatched = CoroutineStart.UNDISPATCHED
                val repo = secondary as h4.x
                val target = flow as b2.k2_2
                // With UNDISPATCHED, each child runs in the caller's thread up to its first
                // suspension, so both have begun before this body returns; they share repo and
                // target and differ only in the last argument, 1 or 2.
                scope.launch(start = undispatched, block = b2.i1_2(repo, target, null, 1) as suspend CoroutineScope.() -> Unit)
                scope.launch(start = undispatched, block = b2.i1_2(repo, target, null, 2) as suspend CoroutineScope.() -> Unit)
            }
            5 -> {
                val navigator = primary as d8.r_2
                val objects = secondary as l3.o_2
                // An entry is passed to navigator.b().c only when it is in neither the list from
                // navigator.b().e.a.value nor objects; for the set {A, B}, the list [A] and empty
                // objects, only B is passed.
                for (entry in (flow as State<Set<c8.m_2>>).value) {
                    if (!(navigator.b().e.a.value as List<*>).contains(entry) && !objects.contains(entry)) navigator.b().c(entry)
                }
                Unit
            }
            7 -> {
                // A null value skips the whole pass, so nothing is marked until the state holds a
                // cluster manager.
                val clusterManager = (flow as State<*>).value as rg.f_2?
                if (clusterManager != null) {
                    val markers = primary as State<*>
                    val selectedMarker = secondary as State<*>
                    for (item in markers.value as List<ScooterMarkerItem>) {
                        val id = item.vehicle.id
                        val selected = selectedMarker.value as ScooterMarkerItem?
                        val selectedVehicle = selected?.vehicle
                        // With no selection, selectedId is null, so no item is selected; if the
                        // selected vehicle's id is 7, only the item with id 7 gets true.
                        val selectedId = if (selectedVehicle != null) selectedVehicle.id else null
                        val isSelected = id == selectedId
                        // Only items whose flag flips are written and re-inserted, so a repeated
                        // selection takes no lock.
                        if (item.isSelected != isSelected) {
                            item.isSelected = isSelected
                            // Re-insert the changed item so its marker is redrawn
                            val algorithm = clusterManager.y
                            (algorithm.a as ReentrantReadWriteLock).writeLock().lock()
                            // h0 sits in finally, so it runs after the write lock is taken whether
                            // or not the re-insert throws.
                            try {
                                val inner = algorithm.i
                                val items = inner.i
                                // j0 runs only when k0 returned true, under items.y's monitor;
                                // otherwise updated is false.
                                val updated = synchronized(items.y) {
                                    val removed = items.k0(item)
                                    if (removed) items.j0(item) else removed
                                }
                                if (updated) inner.x.f(-1)
                            } finally {
                                algorithm.h0()
                            }
                        }
                    }
                    // Called once after the loop, even when no flag changed.
                    clusterManager.a()
                }
                Unit
            }
            8 -> {
                val scope = primary as CoroutineScope
                val orders = secondary as l2.a1_2
                val tasks = orders.y0
                val states = flow as h4.x
                // fates is built once from tasks and orders and shared by the second and third
                // launches.
                val fates = jq.b_2(5, tasks, orders)
                val undispatched = CoroutineStart.UNDISPATCHED
                scope.launch(start = undispatched, block = l2.y0_2(tasks, states, null, 0) as suspend CoroutineScope.() -> Unit)
                scope.launch(start = undispatched, block = b.n_2(orders, tasks, states, fates, null, 13) as suspend CoroutineScope.() -> Unit)
                scope.launch(start = undispatched, block = jp.n3_2(tasks, states, fates, null, 9) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            10 -> {
                val scope = primary as CoroutineScope
                val undispatched = CoroutineStart.UNDISPATCHED
                val repo = secondary as m2.d0_2
                val target = flow as h4.x
                scope.launch(start = undispatched, block = l2.y0_2(repo, target, null, 1) as suspend CoroutineScope.() -> Unit)
                scope.launch(start = undispatched, block = l2.y0_2(repo, target, null, 2) as suspend CoroutineScope.() -> Unit)
                // The third child takes target and repo in the reverse order and no kind number.
                scope.launch(start = undispatched, block = l2.y0_2(target, repo, null) as suspend CoroutineScope.() -> Unit)
            }
            11 -> {
                val minutes = flow as b3.k1_2
                (primary as CoroutineScope).launch(block = m9.n_2(secondary as u1.u_2, minutes, null, 3) as suspend CoroutineScope.() -> Unit)
                Unit
            }
        }
}
