package lifecycle

/** `StateFlow.collectAsState` with the Composer ([state.StateHelpers]) under the name the ad screen uses. */
typealias LifecycleState = state.StateHelpers
