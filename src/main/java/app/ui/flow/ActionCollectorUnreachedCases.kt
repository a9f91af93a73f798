package app.ui.flow

// Case of ActionCollector that nothing in the app starts (it is built only with kind 2, by
// SuspendDispatcher) and that names a class the first commit lacks under any name:
// app.scooter.map.MapEvent.Marker (case 1). Moved here unchanged; this file stays out of the
// build (build/excluded.txt).

import app.scooter.map.MapEvent

private suspend fun case1(kind: Int, value: Any, onTrigger: () -> Unit) {
        // Kind 1 matches by type, so any MapEvent.Marker instance triggers.
        when (kind) {
            1 -> {
                if (value is MapEvent.Marker) {
                    onTrigger()
                }
            }
        }
}
