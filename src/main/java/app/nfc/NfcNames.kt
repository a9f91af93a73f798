package app.nfc

import kotlinx.coroutines.flow.MutableStateFlow

/** StateFlowImpl's `updateState(expected, new)` as the value setter calls it: sets [value]. */
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T) {
    this.value = value
}
