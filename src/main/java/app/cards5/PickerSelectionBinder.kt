/*
 * Restores a WheelPicker's selection from a saved pair, then sets a listener that copies each
 * newly selected item into a Compose state. When called from an AndroidView update block, as in
 * SheetContent, it runs on every update and replaces the previous listener.
 */
package app.cards5

import androidx.compose.runtime.MutableState
import com.aigestudio.wheelpicker.WheelPicker

// Index 0 restores the selection by position, any other index by the selected value.
internal fun onSelectionChange(
        index: Int,
        selection: Pair<Int, Any?>?,
        state: MutableState<Any?>,
        wheelPicker: WheelPicker,
) {
    when (index) {
        0 -> {
            if (selection != null) {
                wheelPicker.setSelectedItemPosition(selection.first)
            }
            wheelPicker.setOnItemSelectedListener { _, data, _ ->
                state.value = data
            }
        }

        else -> {
            if (selection != null) {
                // Finds the position by matching `selection.second` with `equals` against the
                // picker's current data list.
                wheelPicker.setSelectedItemPosition(wheelPicker.data.indexOf(selection.second))
            }
            wheelPicker.setOnItemSelectedListener { _, data, _ ->
                state.value = data
            }
        }
    }
}
