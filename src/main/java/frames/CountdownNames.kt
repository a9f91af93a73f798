package frames

import androidx.compose.runtime.MutableLongState

/** The seconds state a countdown runs on (Compose's MutableLongState), as SuspendActionLambda kind 24 casts it. */
typealias HealthDataManager = MutableLongState

/** The seconds left: the state's longValue. */
var MutableLongState.remainingSeconds: Long
    get() = longValue
    set(value) { longValue = value }
