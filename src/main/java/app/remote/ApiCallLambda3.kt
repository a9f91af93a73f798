/*
 * Wraps a settings request as a suspend function. Variant 0 fetches the settings, and any other
 * value updates the language. repository.api must implement SettingsApi.
 */
package app.remote

import app.api.SettingsApi
import kotlin.coroutines.Continuation

class ApiCallLambda3(
    private val repository: TransportRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any>?,
    private val variant: Int
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        return when (variant) {
            0 -> (repository.api as SettingsApi).getSettings()
            else -> (repository.api as SettingsApi).updateLanguage()
        }
    }
}
