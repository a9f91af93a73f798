/*
 * Tops up one transport card, read once from the intent, using one of the user's payment cards.
 * TopUpScreen gets the card and the payment cards from the view model's uiState, and reports back,
 * add-card and top-up actions to the activity and view model. The payment cards are reloaded on
 * every start. Effects are collected only while the screen is started, and a successful
 * confirmation result also closes this screen.
 */
package uz.genesis.asop.ui.top_up

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.base.ErrorSnackbar
import app.cards3.TopUpScreen
import app.cards3.TopUpViewModel
import app.coroutines4.SuspendActionLambda
import app.theme.ProvideTheme
import app.ui.bridge.InjectableActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.ui.cards.CardsActivity

/**
 * Top-up of the transport card passed as "transport_card" from one of the user's payment cards.
 */
@AndroidEntryPoint
class TopUpActivity : InjectableActivity(25) {

    val viewModel: TopUpViewModel by viewModels()

    val transportCard: TransportCard by lazy {
        // The extra is required: the first access, during the first composition, throws if it is
        // missing or of another type.
        IntentCompat.getParcelableExtra(intent, "transport_card", TransportCard::class.java)!!
    }

    /** The confirmation screen reports back here; RESULT_OK closes the top-up screen as well. */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // The theme colours come from the base activity's flow, so a theme change recomposes
            // the whole screen.
            val colors by themeState.themeFlow.collectAsState()
            ProvideTheme(colors) {
                val state = viewModel.uiState.collectAsState()
                // The state's value is read inside composition, so each uiState emission
                // recomposes the screen with the new payment cards.
                TopUpScreen.TopUpContent(
                    transportCard, state.value.paymentCards, onBackPressedDispatcher::onBackPressed, ::openAddCard,
                    viewModel::doTopUp, Modifier, currentComposer, 0, 0
                )
                ErrorSnackbar(viewModel)
            }
        }
        // The view model's effects (kind 21: CardTopUpData opens the SMS confirmation) are
        // collected while the screen is started.
        lifecycleScope.launch {
            // The block is cancelled when the activity stops and launched again on each start, so
            // effects are not handled while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                SuspendActionLambda(this@TopUpActivity, 21).invoke(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The cards load in onStart rather than onCreate, so the list refreshes each time the user
        // returns, for example after adding a card through openAddCard.
        viewModel.loadCards()
    }

    fun openAddCard() {
        // The activity is started without a result, so a new card appears only through the reload
        // in onStart.
        startActivity(Intent(this, CardsActivity::class.java).putExtra("show_add_card", true))
    }
}
