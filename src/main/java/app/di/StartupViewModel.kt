/*
 * Holds the startup dependencies and publishes which app chapters are enabled as a state flow.
 * createState builds that config from boolean preferences, which default to false when absent;
 * transports are always enabled. state is seeded from createState at construction and rewritten by
 * StartupSettingsLoader after it stores fresh server settings. The base class gets its store,
 * error queue and loading handler through the overrides.
 */
package app.di

import android.content.Context
import app.base.ErrorQueue
import app.base.LoadingHandler
import app.base.UseCaseViewModel
import app.flow2.StateHolder
import app.flow4.StateFlows
import app.remote.AuthRepository
import app.remote.TransportRepository
import app.settings.AppSettings
import app.settings.UserSettings
import app.ui2.createStore
import kotlinx.coroutines.flow.asStateFlow

class StartupViewModel(
    val loadingHandler: LoadingHandler,
    errorHandler: ErrorQueue,
    val appContext: Context,
    val appSettings: AppSettings,
    val userSettings: UserSettings,
    val authRepo: AuthRepository,
    val settingsRepo: TransportRepository
) : UseCaseViewModel() {

    val scope = createStore(Unit)
    val state = StateFlows.create(createState())
    val stateFlow = state.asStateFlow()

    override val flowProvider: StateHolder get() = this.scope
    override val errorHandler: ErrorQueue = errorHandler
    override val defaultLoadingHandler: LoadingHandler get() = this.loadingHandler

    /**
     * Each call rereads the preferences, so the result reflects everything stored since the last
     * call. A key that differs from the one StartupSettingsLoader writes leaves that chapter
     * disabled.
     */
    fun createState(): AppChaptersConfig {
        return AppChaptersConfig(
            transports = ChapterConfig(true),
            tickets = ChapterConfig(appSettings.preferences().getBoolean("tickets_available", false)),
            eSim = ChapterConfig(appSettings.preferences().getBoolean("e_sim_available", false)),
            parking = ChapterConfig(appSettings.preferences().getBoolean("parking_available", false)),
            cinema = ChapterConfig(appSettings.preferences().getBoolean("cinemas_available", false)),
            scooters = ChapterConfig(appSettings.preferences().getBoolean("scooters_available", false)),
            ipTv = ChapterConfig(appSettings.preferences().getBoolean("iptv_available", false)),
            jobs = ChapterConfig(appSettings.preferences().getBoolean("jobs_available", false))
        )
    }
}
