/*
 * Runs one of several callbacks chosen by an integer kind, each reading the two values captured at
 * construction and sometimes the argument passed to invoke. Kinds 0, 7 and 16 register an entry or
 * lifecycle observer and return a DispatchRunnable built from the same objects under another kind.
 * Kind 8 reduces a device list into new UI state, kinds 9 and 13 cancel or unregister work, kind
 * 14 starts a camera move, and kind 27 publishes a bounds change.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.y_2
import app.clustering.MarkerCluster
import app.coroutines5.ActiveDevicesUiState
import app.dispatch.DispatchRunnable
import app.layout.Bounds
import app.layout.BoundsChange
import app.maps.CameraUpdates
import app.mapview.MapCameraHolder
import app.requests.PendingRequest
import app.requests.RequestRegistry
import app.scheduler.CallbackScheduler
import app.screens.LifecycleStateObserver
import app.screens.MoveCameraCoroutine
import app.sheet.ChangeTracker
import app.dispatch2.MutableState
import app.store.StateUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uz.atto.android.core.models.devices.ActiveDevice

/*
 * Cases of DispatchLambda that nothing in the app starts (it is built as i1.h0_2 with kinds 10, by
 * StateMachineLambda's card balance, and 15, by the SMS info screen's nav host, only) and that name
 * classes the first commit lacks under any name: EntryRegistry/app.dispatch.DispatchRunnable (0),
 * androidx.lifecycle.y_2 (7), app.store.StateUpdate (8), app.scheduler.CallbackScheduler (9),
 * app.requests.RequestRegistry (13), app.mapview.MapCameraHolder/app.clustering.MarkerCluster (14),
 * app.screens.LifecycleStateObserver (16), app.sheet.ChangeTracker (27). Moved here unchanged; this
 * file stays out of the build (build/excluded.txt).
 */
internal class DispatchLambdaUnreachedCases(private val kind: Int, private val first: Any?, private val second: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun invoke(obj: Any?): Any? {
        // Each branch casts first, second and obj to the types it expects, so a mismatched pair
        // throws ClassCastException; any kind not listed returns Unit.
        return when (kind) {
            0 -> {
                val registry = first as EntryRegistry
                val entry = second as RegistryEntry
                registry.entries.add(entry)
                // The flag is set to true after every add, whether or not the registry held
                // entries before.
                registry.activeState.value = true
                DispatchRunnable(6, registry, entry)
            }
            7 -> {
                val lifecycle = first as Lifecycle
                val observer = second as y_2
                lifecycle.addObserver(observer)
                DispatchRunnable(10, lifecycle, observer)
            }
            8 -> {
                val devices = first as List<*>
                val activeDevice = second as ActiveDevice?
                val state = (obj as StateUpdate).state as ActiveDevicesUiState
                // With devices [A(id 1), B(id 2)] and an active device of id 2, remaining is [A];
                // with no active device, the comparison is against null, so only devices whose id
                // is null are dropped.
                val remaining = ArrayList<ActiveDevice>()
                for (item in devices) {
                    val device = item as ActiveDevice
                    if (device.id != activeDevice?.id) {
                        remaining.add(device)
                    }
                }
                // The filtered list comes first and the active device second in the copy call.
                state.copy(remaining, activeDevice)
            }
            9 -> {
                val scheduler = first as CallbackScheduler
                val task = second as Runnable
                // Only pending posts of this exact Runnable instance are removed from the
                // handler's queue.
                scheduler.handler.removeCallbacks(task)
                Unit
            }
            13 -> {
                val registry = first as RequestRegistry
                val request = second as PendingRequest
                registry.unregister(request)
                Unit
            }
            14 -> {
                val camera = first as MapCameraHolder
                val coroutineScope = second as CoroutineScope
                val cluster = obj as MarkerCluster
                // For a current zoom of 12, the camera moves to the cluster's position at zoom 13.
                val update = CameraUpdates.newLatLngZoom(cluster.getPosition(), camera.currentPosition().zoom + 1)
                coroutineScope.launch(block = MoveCameraCoroutine(camera, update, null, 2))
                true
            }
            16 -> {
                val lifecycle = first as Lifecycle
                val mutableState = second as MutableState
                val observer = LifecycleStateObserver(mutableState, 1)
                lifecycle.addObserver(observer)
                DispatchRunnable(11, lifecycle, observer)
            }
            27 -> {
                val tracker = first as ChangeTracker
                val previous = second as Bounds
                val current = obj as Bounds
                val change = BoundsChange(previous, current)
                // Each call replaces the last recorded change instead of keeping a history.
                tracker.lastChange.value = change
                Unit
            }
            else -> Unit
        }
    }
}
