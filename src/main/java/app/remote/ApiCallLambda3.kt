package app.remote

import app.api.SettingsApi

class ApiCallLambda3(
    private val repository: TransportRepository,
    private val variant: Int
) {
    /**
     * repository.api must implement SettingsApi. Variant 0 reads the settings; any other value
     * updates the language.
     */
    suspend operator fun invoke(): Any {
        return when (variant) {
            0 -> (repository.api as SettingsApi).getSettings()
            else -> (repository.api as SettingsApi).updateLanguage()
        }
    }
}
