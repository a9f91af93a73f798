package app.remote

import uz.atto.android.core.models.auth.AuthRequest

class AuthRequestLambda(
    private val authApi: AuthRepository,
    private val authRequest: AuthRequest,
    private val caseIndex: Int,
) {
    // caseIndex picks which AuthApi call this instance runs.
    suspend fun invokeSuspend(): Any? {
        val api = authApi.authApi
        // Every branch sends the same authRequest. Indices outside 0 to 3, including negatives,
        // run requestCredentials.
        return when (caseIndex) {
            0 -> api.registerDevice(authRequest)
            1 -> api.logout(authRequest)
            // The SMS code step's registration (AuthFlowLambda variant 1, with the full name) is case
            // 2, its sign-in (variant 4) case 3.
            2 -> api.register(authRequest)
            3 -> api.login(authRequest)
            else -> api.sendCode(authRequest)
        }
    }
}
