package app.fenrafen

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.base.NavItem
import app.navigation.NavigationHelper
import app.refresh.ProgressHolder
import app.route.MonitoringRoute
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * One callable for three actions, chosen by kind: 0 toggles a seat, 1 syncs pull-to-refresh state,
 * and any other value navigates. Fields are cast per kind, so mismatched types throw
 * ClassCastException on invoke.
 */
class ActionLambda(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
    val other: Any?,
    val flag: Boolean,
) : () -> Unit {

    /**
     * Builds kind 1. onFailure lands in extra and onSuccess in other.
     */
    constructor(
        isLoading: ProgressHolder,
        flag: Boolean,
        onFailure: Ref.FloatRef,
        onSuccess: Ref.FloatRef,
    ) : this(1, isLoading, onFailure, onSuccess, flag)

    override fun invoke() {
        when (kind) {
            0 -> {
                val checked = target as MutableState<Boolean>
                val selectedSeats = extra as Map<Int?, MutableState<Boolean>>
                val selectedSeatsCount = other as MutableIntState
                // When flag is true, the toggle does nothing and the count is left unchanged.
                if (flag) return
                checked.value = !checked.value

                // Counted from all states rather than incremented, so with 3 of 5 true the count
                // is 3.
                selectedSeatsCount.intValue = selectedSeats.values.count { it.value }
            }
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
            else -> {
                val item = target as NavItem
                val openTab = extra as () -> Unit
                val navigationHelper = other as NavigationHelper
                if (!flag) {
                    val route = item.route
                    if (route is MonitoringRoute) openTab()
                    else navigationHelper.navigate({ code, context ->
                        navigationHelper.handleResult(code, context)
                    }, route)
                }
            }
        }
    }
}
