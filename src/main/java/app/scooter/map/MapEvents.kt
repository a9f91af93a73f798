package app.scooter.map

/**
 * One-off events of the scooter map, sent by MapViewModel and handled by MapStateCollector.
 */
interface AuthViewModel

/** The ride started: the vehicle was unlocked. */
data object NeedVerificationEvent : AuthViewModel

/** The vehicle to unlock was not found. */
data object DefaultLoadingHandler : AuthViewModel

/** Clears the selected vehicle and marks a request pending. */
data object DefaultTimerCodecsImpl : AuthViewModel

/** Opens the information sheet in its first form. */
data object DeadlineCountdown : AuthViewModel

/** Opens the information sheet in its second form and ends the busy state. */
data object RawGainMap : AuthViewModel

/** Opens the information sheet in its third form while busy. */
data object EventListener : AuthViewModel

/** Retries the last request. */
data object CallbackHelper : AuthViewModel

/** The user is signed out: opens the authorization screen for scooters. */
data object DetectionResult : AuthViewModel

/** The same events under the name the event hub casts them to. */
typealias MapEvent = AuthViewModel

/** `updateState(null, value)` of the state flow: sets the value. */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.l(expect: Any?, value: T) {
    this.value = value
}
