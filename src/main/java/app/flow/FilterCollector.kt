package app.flow

import app.coroutines5.PassThroughValue
import app.preferences.PreferenceView
import app.ui5.PaletteHolder
import app.values.NameKeys
import app.values.NamedValue
import app.values.ValueTransform
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each kind casts the value to its own type, so a value of another type throws ClassCastException.
 */
class FilterCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {

    constructor(downstream: FlowCollector<Any?>, transform: ValueTransform) : this(downstream, 3)

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Unwraps a state: read errors are rethrown, only data goes downstream.
            0 -> when (val state = value as SheetItemAction) {
                is CarDetailScreen -> throw state.error
                is TaggedValue -> downstream.emit(state.value)
                is InitialState, is FinalState -> error(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542",
                )
                else -> throw NoWhenBranchMatchedException()
            }
            1 -> if (value is PassThroughValue) downstream.emit(value)
            // Empty strings are dropped.
            2 -> if ((value as String).isNotEmpty()) downstream.emit(value)
            // Each view becomes a NamedValue of its NAME entry; a missing or non-String entry
            // throws.
            3 -> downstream.emit(
                NamedValue((value as PreferenceView).get(NameKeys.NAME) as String),
            )
            // Only Hidden passes; kinds 4, 5 and any kind above 6 share this rule.
            4, 5 -> if (value as PaletteHolder == PaletteHolder.Hidden) downstream.emit(value)
            // Only true passes; false is dropped.
            6 -> if (value as Boolean) downstream.emit(value)
            else -> if (value as PaletteHolder == PaletteHolder.Hidden) downstream.emit(value)
        }
    }
}
