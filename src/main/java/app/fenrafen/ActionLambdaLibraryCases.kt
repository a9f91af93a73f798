@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fenrafen

import app.refresh.ProgressHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/*
 * The case of ActionLambda that is library internals (kind 1: Material's pull-to-refresh state as
 * rememberPullRefreshState updates it — refreshing flag, threshold, refreshing offset and the
 * indicator animation): it reads the library's private state, so it can't compile outside it; only
 * the library starts it. Moved here unchanged, with its constructor; this file stays out of the
 * build (build/excluded.txt).
 */

private class ActionLambdaKind1 {
    /**
     * Builds kind 1. onFailure lands in extra and onSuccess in other.
     */
    constructor(
        isLoading: ProgressHolder,
        flag: Boolean,
        onFailure: Ref.FloatRef,
        onSuccess: Ref.FloatRef,
    ) : this(1, isLoading, onFailure, onSuccess, flag) // ActionLambda

}

private fun case1(target: Any?, extra: Any?, other: Any?, flag: Boolean) {
    when (1) {
            1 -> {
                val isLoading = target as ProgressHolder
                val onFailure = extra as Ref.FloatRef
                val onSuccess = other as Ref.FloatRef
                val scope = isLoading.scope
                val startBoolean2 = isLoading.isRefreshing()
                val progress = isLoading.refreshingOffset

                if (startBoolean2 != flag) {
                    isLoading.refreshing.value = flag
                    isLoading.distancePulled.floatValue = 0f
                    // Starting animates to the offset stored before this call. A changed offset is
                    // animated separately below.
                    val targetOffset = if (flag) progress.floatValue else 0f
                    scope.launch { isLoading.animateTo(targetOffset) }
                }
                isLoading.threshold.floatValue = onFailure.element

                val offset = onSuccess.element
                if (progress.floatValue != offset) {
                    progress.floatValue = offset
                    if (isLoading.isRefreshing()) {
                        scope.launch { isLoading.animateTo(offset) }
                    }
                }
            }
    }
}
