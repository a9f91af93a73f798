/*
 * Defers a password change: invoking it sends the stored request to the repository's auth API and
 * returns the result.
 */
package app.remote

import uz.atto.android.core.models.auth.ChangePasswordRequest

class ChangePasswordLambda(
    private val owner: AuthRepository,
    private val request: ChangePasswordRequest,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val api = owner.authApi
        return api.updatePassword(request)
    }
}
