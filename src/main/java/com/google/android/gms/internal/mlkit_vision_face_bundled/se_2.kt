/*
 * Remembers a runtime permission state in two ways, ending in the same rememberPermissionState
 * call. Composable callers use the first; callers that hold a Composer and pass the callback as an
 * untyped function use the second.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState

/** Accompanist's PermissionStateKt under its R8 name. */
object se_2 {
    /** `rememberPermissionState(permission, onPermissionResult)`. */
    @Composable
    @JvmStatic
    @JvmName("remember")
    fun a(permission: String, onPermissionResult: (Boolean) -> Unit): PermissionState =
        rememberPermissionState(permission, onPermissionResult)

    /** The same, called with the Composer. */
    @JvmStatic
    fun a(permission: String, onPermissionResult: Function1<*, *>, composer: Composer, changed: Int): PermissionState {
        // The untyped callback is cast so that it takes the Boolean grant result the permission
        // request delivers.
        val state: @Composable () -> PermissionState = {
            rememberPermissionState(permission, onPermissionResult as (Boolean) -> Unit)
        }
        // Runs in the caller's composition with a changed mask of 0.
        return (state as (Composer, Int) -> PermissionState)(composer, 0)
    }
}
