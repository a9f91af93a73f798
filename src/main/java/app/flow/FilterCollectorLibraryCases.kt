package app.flow

import app.preferences.PreferenceView
import app.values.NameKeys
import app.values.NamedValue
import app.values.ValueTransform
import kotlinx.coroutines.flow.FlowCollector

// Kinds 0 and 3 of FilterCollector and the constructor that selects kind 3: DataStore internals
// (kind 0 unwraps the data flow's read state, rethrowing read errors; kind 3 maps preferences to
// their NAME entry). They read the library's private state, so they can't compile outside it; only
// the library starts them (app/flow/WrapperFlow.kt, DataStore's data flow). Moved here unchanged;
// this file stays out of the build (build/excluded.txt). The hub keeps its app kinds.
private class FilterCollector_libraryCases(private val downstream: FlowCollector<Any?>, private val kind: Int) {
    constructor(downstream: FlowCollector<Any?>, transform: ValueTransform) : this(downstream, 3)

    suspend fun emit(value: Any?) {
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
            // Each view becomes a NamedValue of its NAME entry; a missing or non-String entry
            // throws.
            3 -> downstream.emit(
                NamedValue((value as PreferenceView).get(NameKeys.NAME) as String),
            )
        }
    }
}
