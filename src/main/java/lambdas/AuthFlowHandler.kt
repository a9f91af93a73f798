package lambdas

import app.auth.ui.AuthUiState
import app.reducer.ReducerAction

/**
 * The sign-in state's reducer when a phone number is checked (AuthFlowLambda): the number is kept;
 * kind 3 (the register step's check) marks the sign-in as a registration, kind 2 (the login step's)
 * as a sign-in of a registered number, so that the SMS code step registers or signs in.
 */
class AuthFlowHandler(private val phone: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? =
        ((argument as ReducerAction).state as AuthUiState).copy(isRegistering = kind == 3, phoneNumber = phone)
}
