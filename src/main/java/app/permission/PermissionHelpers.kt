/*
 * Keeps a PermissionState current by recomputing its status on a chosen lifecycle event, and adds
 * two status predicates.
 */
package app.permission

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun observeLifecycle(
    permissionState: PermissionState,
    lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle

    // Remembered per permissionState, so the DisposableEffect keys stay equal across
    // recompositions and the observer is not re-registered each time.
    val observer = remember(permissionState) {
        LifecycleEventObserver { lifecycleOwner, event ->
            if (lifecycleEvent == event) {
                permissionState.statusState.value = permissionState.computeStatus()
            }
        }
    }

    DisposableEffect(lifecycle, observer) {
        // Adding an observer to a lifecycle that is already resumed replays ON_CREATE, ON_START
        // and ON_RESUME to it. With the default event, the status is therefore recomputed at once.
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

// True only when the permission is granted.
val PermissionStatus.isNotRequested: Boolean
    get() = this == PermissionStatus.Granted

// True when the permission is denied and a rationale should be shown.
val PermissionStatus.isGranted: Boolean
    get() = when (this) {
        // There is no else branch, so as an expression this when compiles only while Granted and
        // Denied cover every PermissionStatus.
        PermissionStatus.Granted -> false
        is PermissionStatus.Denied -> shouldShowRationale
    }
