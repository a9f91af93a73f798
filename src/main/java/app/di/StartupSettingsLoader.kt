/*
 * Runs one of two startup coroutines for StartupViewModel, chosen by variant. Variant 0 requests
 * device auth, ignores any failure, and then restarts the app. Any other value calls unlockCard at
 * most once per stored "locale_sent" flag while the user is logged in. It then fetches
 * ServerSettings, stores each field under a fixed preference key, and rebuilds the view model's
 * state. That state is read back by createState from those same keys. The loader shares the view
 * model's repositories, settings and state flow, and keeps nothing of its own beyond its
 * constructor values.
 */
package app.di

import app.remote.ApiCallLambda3
import com.google.android.gms.internal.mlkit_vision_face_bundled.sd_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uz.atto.android.core.models.ServerSettings
import uz.genesis.asop.App

/**
 * The completion argument is accepted but never read.
 */
class StartupSettingsLoader(
    private val viewModel: StartupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        when (variant) {
            // Refreshes the auth status (failures ignored), then restarts the app
            0 -> {
                runCatching { vm.authRepo.requestDeviceAuth() }
                // The restart runs whether or not the auth request succeeded.
                App.resetAndRestart(sd_2.a(vm.appContext))
            }

            // Sends the locale once, then loads the server settings into the app settings
            else -> {
                val settingsRepo = vm.settingsRepo
                val appSettings = vm.appSettings
                val localeSentKey = "locale_sent"
                // A missing key reads as false, so on a fresh install the block below runs as soon
                // as the user is logged in.
                val isLocaleSent = appSettings.preferences().getBoolean(localeSentKey, false)
                if (!isLocaleSent && vm.userSettings.isLoggedIn()) {
                    settingsRepo.unlockCard()
                    // The flag is written only after unlockCard returns; if unlockCard throws, the
                    // exception leaves invoke with the flag still false, so the call repeats on
                    // the next run.
                    appSettings.storeValue(true, localeSentKey)
                }
                val settings =
                    settingsRepo.apiHelper.executeCall(ApiCallLambda3(settingsRepo, null, 0)) as ServerSettings
                with(appSettings) {
                    storeValue(settings.instructionLink, "instructions_url")
                    storeValue(settings.aboutUsLink, "about_us_url")
                    storeValue(settings.kiwiPublicDoc, "kiwi_public_doc_url")
                    storeValue(settings.supportChatLink, "support_chat_link")
                    storeValue(settings.phoneNumber, "support_phone_number")
                    // Comparing nullable flags with == true turns a null from the server into a
                    // stored false, never null.
                    storeValue(settings.inAppReviewAndroid == true, "show_in_app_review")
                    storeValue(settings.latestVersionAndroid, "latest_android_version")
                    storeValue(settings.ticketPurchaseWarningLink, "ticket_purchase_warning_link")
                    storeValue(settings.facePayAvailable == true, "face_pay_available")
                    storeValue(settings.facePayNotification, "face_pay_notification")
                    storeValue(settings.facePayInfoLink, "face_pay_info_link")
                    storeValue(settings.jalreVoAvailable == true, "palm_pay_available")
                    storeValue(settings.jalreVoInfoLink, "palm_pay_info_link")
                    storeValue(settings.metroMapLink, "metro_map_link")
                    storeValue(settings.transportLink, "transport_link")
                    storeValue(settings.scootersAvailable == true, "scooters_available")
                    storeValue(settings.ticketsAvailable == true, "tickets_available")
                    storeValue(settings.avtoParking == true, "parking_available")
                    storeValue(settings.movieTicketsAvailable == true, "cinemas_available")
                    val cardTypes = settings.cardTypes
                    // When cardTypes is null, all three prefix keys receive null.
                    storeValue(cardTypes?.transport, "card_prefix_patterns.transport")
                    storeValue(cardTypes?.humo, "card_prefix_patterns.humo")
                    storeValue(cardTypes?.cobrand, "card_prefix_patterns.cobrand")
                    storeValue(settings.ticketsPrivacyPolicy, "tickets_privacy_policy")
                    storeValue(settings.eSimAvailable == true, "e_sim_available")
                    storeValue(settings.iptvAvailable == true, "iptv_available")
                    storeValue(settings.jobsAvailable == true, "jobs_available")
                }
                // This must come after the stores, because createState reads the *_available keys
                // written above; for example, a server value tickets_available = true yields an
                // enabled tickets chapter.
                vm.state.value = vm.createState()
            }
        }
    }
}
