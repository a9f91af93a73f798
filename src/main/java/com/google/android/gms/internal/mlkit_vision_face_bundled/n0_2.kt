/*
 * Lets a caller that holds a Composer get an activity-result launcher. The contract and result
 * callback arrive with erased types and are cast to Any-typed forms. The launcher is remembered in
 * the caller's own composition and returned to it.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST")

package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Activity Compose's ActivityResultRegistryKt under its R8 name, called with the Composer. */
object n0_2 {
    /** `rememberLauncherForActivityResult(contract, onResult)`. */
    @JvmStatic
    fun a(
        contract: ActivityResultContract<*, *>, onResult: Function1<*, *>, composer: Composer, changed: Int,
    ): ManagedActivityResultLauncher<Any?, Any?> {
        // The launcher is remembered inside this lambda, so it belongs to whichever composition
        // supplies the Composer below.
        val launcher: @Composable () -> ManagedActivityResultLauncher<Any?, Any?> = {
            rememberLauncherForActivityResult(
                contract as ActivityResultContract<Any?, Any?>, onResult as (Any?) -> Unit,
            )
        }
        // Runs the composable lambda as a plain function of the Composer and a changed mask of 0;
        // the changed value passed in is not forwarded.
        return (launcher as (Composer, Int) -> ManagedActivityResultLauncher<Any?, Any?>)(composer, 0)
    }
}
