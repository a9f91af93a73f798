package app.auth.ui

/** AuthScreen's second view model: the phone-number steps (restore password). */
typealias FingerprintViewModel = PhoneInputViewModel

/** The activity's `by viewModels()` producers, as AuthActivityLambda calls them: its store, creation extras and factory. */
fun androidx.activity.ComponentActivity.provideViewModelStore(): androidx.lifecycle.ViewModelStore = viewModelStore
fun androidx.activity.ComponentActivity.provideCreationExtras(): androidx.lifecycle.viewmodel.CreationExtras = defaultViewModelCreationExtras
fun androidx.activity.ComponentActivity.provideViewModelFactory(): androidx.lifecycle.ViewModelProvider.Factory = defaultViewModelProviderFactory

/** AuthResponseUpdater under the name the Kotlin steps build it by (response, mode). */
typealias AuthSuccessUpdater = AuthResponseUpdater

/** The intent's current state, as the sign-in steps read it. */
fun app.mvi.IntentScope.currentState(): Any = state

/** orbit's reduce with a reducer of the state's holder (app.reducer.ReducerAction), as the sign-in steps send theirs. */
@Suppress("UNCHECKED_CAST")
suspend fun app.mvi.IntentScope.send(reducer: Function1<*, *>) {
    reduce { (reducer as (Any?) -> Any).invoke(app.reducer.ReducerAction(state)) }
}

/** postSideEffect under the name the sign-in steps send their screen's events by. */
suspend fun app.mvi.IntentScope.emit(event: Any) = postSideEffect(event)

/** The state's flag under the name the steps read it: the sign-in is a registration (AuthFlowHandler kind 3). */
val AuthUiState.isRegistered: Boolean get() = isRegistering

/** The repository's device id (AuthRequest's deviceImei), under the name the steps read it. */
val app.remote.AuthRepository.appVersion: String get() = deviceId.value

/** AuthRequestLambda as the steps build it, with the completion (null) before the case. */
@Suppress("UNUSED_PARAMETER")
fun AuthRequestLambda(owner: app.remote.AuthRepository, request: uz.atto.android.core.models.auth.AuthRequest, completion: Any?, caseIndex: Int) =
    app.remote.AuthRequestLambda(owner, request, caseIndex)

/** The handler's envelope call with an AuthRequestLambda: the call's answer (register and login give an AuthResponse). */
@Suppress("UNCHECKED_CAST")
suspend fun <T> app.api.ApiCallHandler.executeCall(call: app.remote.AuthRequestLambda): T = executeCall<Any?> { call.invokeSuspend() } as T
