/*
 * Builds an Orbit container in the given scope and wraps it in the app's Store.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled

import app.flow2.Store
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.SettingsBuilder
import org.orbitmvi.orbit.container

/** Orbit's `CoroutineScope.container(initialState, buildSettings)` as a view model's store. */
object uc_2 {
    /**
     * The container's side-effect type is fixed to Any.
     */
    @JvmStatic
    fun <S : Any> a(scope: CoroutineScope, initialState: S, buildSettings: (SettingsBuilder) -> Unit): Store<S> =
        Store(scope.container<S, Any>(initialState, buildSettings))
}
