@file:JvmName("OrderDetailsScreenKt")

package app.ui.flow

import androidx.compose.runtime.MutableState

/** The setter of the order screen's `var checked by state` (BooleanToggleAction kinds 21-23). */
fun setChecked(state: MutableState<Boolean>, checked: Boolean) {
    state.value = checked
}
