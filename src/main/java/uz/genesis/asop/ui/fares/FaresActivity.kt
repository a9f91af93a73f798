/*
 * Shows the fares screen for a transport card and fare region taken from the launching intent, and
 * closes at once if either is missing. onCreate stores both values and composes FaresScreenRoot,
 * which sends actions to the view model and reads the three state flows. onStart asks the view
 * model to load fares each time the screen becomes visible.
 */
package uz.genesis.asop.ui.fares

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.backpress.BackPressedCallback
import app.coroutines3.DetectionResult
import app.fares.FaresViewModel
import app.ui.bridge.InjectableActivity
import com.google.android.gms.internal.mlkit_vision_face_bundled.ne_2
import kotlinx.coroutines.flow.MutableStateFlow
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.fares.FareRegion

class FaresActivity : InjectableActivity(3) {

    /**
     * Set in onCreate before any use. onStart reads them, and it is not reached when onCreate has
     * already called finish().
     */
    lateinit var transportCard: TransportCard
    lateinit var fareRegion: FareRegion

    /**
     * The view model is scoped to the activity, so the same instance is reused across
     * configuration changes and loadFares runs on it again.
     */
    val viewModel: FaresViewModel by viewModels()

    /** The app settings (the public-offer link of v0_2 kind 17), as AppActivity reads them. */
    fun appSettings(): app.settings.AppSettings = localePrefs

    /**
     * The screen starts in the loading state, with no error and not refreshing.
     */
    val loadingState = MutableStateFlow(true)
    val errorState = MutableStateFlow<String?>(null)
    val refreshingState = MutableStateFlow(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val card = ne_2.a(intent, "transport_card", TransportCard::class.java) as TransportCard?
        val region = ne_2.a(intent, "fare_region", FareRegion::class.java) as FareRegion?
        if (card == null || region == null) {
            finish()
            return
        }
        transportCard = card
        fareRegion = region

        // Because it is tied to this activity's lifecycle, the callback only receives back presses
        // while the activity is started, and it is removed on destroy.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        setContent {
            DetectionResult(useDarkStatusBarIcons = !isSystemInDarkTheme()) { statusPadding ->
                Box(
                    Modifier
                        .fillMaxSize()
                        .padding(statusPadding),
                ) {
                    FaresScreenRoot(
                        fareRegion = fareRegion,
                        actionHandler = viewModel::handleAction,
                        loadingState = loadingState,
                        errorState = errorState,
                        refreshingState = refreshingState,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }
    }

    /** Leaves the screen as the back button does (the purchase success screen's home button). */
    fun onBackClick() {
        // Back presses go to the most recently added enabled callback. If no callback is enabled,
        // the activity's default back handling runs.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        viewModel.loadFares(transportCard, fareRegion)
    }

    // Enabled state is taken once, when the activity is constructed
    private val backPressedCallback = BackPressedCallback(this, errorState.value != null)
}
