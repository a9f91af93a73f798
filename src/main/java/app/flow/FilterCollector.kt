package app.flow

import app.coroutines5.PassThroughValue
import app.ui5.PaletteHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each kind casts the value to its own type, so a value of another type throws ClassCastException.
 * Kinds 0 and 3 (DataStore's data and preferences flows) are library code and sit in
 * FilterCollectorLibraryCases.kt.
 */
class FilterCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> if (value is PassThroughValue) downstream.emit(value)
            // Empty strings are dropped.
            2 -> if ((value as String).isNotEmpty()) downstream.emit(value)
            // Only Hidden passes; kinds 4, 5 and any kind above 6 share this rule.
            4, 5 -> if (value as PaletteHolder == PaletteHolder.Hidden) downstream.emit(value)
            // Only true passes; false is dropped.
            6 -> if (value as Boolean) downstream.emit(value)
            else -> if (value as PaletteHolder == PaletteHolder.Hidden) downstream.emit(value)
        }
    }
}
