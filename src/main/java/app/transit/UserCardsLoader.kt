/*
 * Runs one of three jobs for MainViewModel, picked by mode: collecting settings state, loading the
 * card list, or loading the user profile. The card job merges transport and bank cards. It then
 * either emits a one-time biometric-pay prompt for the first transport card or picks a newly
 * appeared card number. Finally it reduces the list into state and starts a session update for the
 * chosen number. The card and profile jobs send exceptions to the error handler and hide the
 * loader in finally.
 */
package app.transit

import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import collectors.ViewModelCollector
import events.CardEvent
import events.UserInfoReducer
import kotlinx.coroutines.launch
import listing.ListReducer
import reducers.StateReducer
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.AccountData

class UserCardsLoader(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Lets the loader be passed where a suspend function of CoroutineScope is expected; the scope
     * argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (mode) {
            0 -> getFaceBioPayUser()
            1 -> loadUserCards()
            else -> loadUserProfile()
        }
    }

    private suspend fun loadUserCards() {
        try {
            val response = viewModel.transportRepo.fetchUserCards(true)
            val transCards = response.transCards.orEmpty()
            val cards = mutableListOf<AbstractCard>()

            // Visa transport cards get their cached balance attached
            val updatedTransCards = transCards.map { card ->
                if (card != null && card.id != null && card.isVisa == true) {
                    // Builds a changed copy of the card; a missing cache entry gives a null
                    // balance.
                    card.copy(
                        account = AccountData(
                            balance = viewModel.cache[card.id!!] as BigDecimal?
                        )
                    )
                } else card
            }

            cards.addAll(updatedTransCards)
            response.bankCards?.let { cards.addAll(it) }

            val userInfo = viewModel.stateHolderLazy.value.value.userInfo
            // True when face pay is enabled in preferences but the user has no face-pay id yet; a
            // null userInfo also passes here and is ruled out by the check below.
            val faceConfigured =
                viewModel.appSettings.preferences().getBoolean("face_pay_available", false) &&
                        userInfo?.facePay?.id == null

            val palmConfigured =
                viewModel.appSettings.preferences().getBoolean("palm_pay_available", false) &&
                        userInfo?.jalreVo?.id == null

            // The prompt shows at most once, because the flag is set to false just below; it also
            // needs a loaded user and at least one transport card.
            if (viewModel.appSettings.preferences().getBoolean("SHOW_BIOMETRIC_PAY_INFO_ON_LAUNCH", true)
                && (faceConfigured || palmConfigured)
                && viewModel.stateHolderLazy.value.value.userInfo != null
                && transCards.isNotEmpty()
            ) {
                val firstCard = transCards.first()

                viewModel.appSettings.putBoolean(
                    value = false,
                    key = "SHOW_BIOMETRIC_PAY_INFO_ON_LAUNCH",
                )
                // Stored so that the session update after the reduce runs for this card.
                viewModel.lastQuery = firstCard.number

                viewModel.sendEffect(CardEvent(3, firstCard))
            } else {
                // Select the first card that was not in the list before
                val currentNumbers = viewModel.stateHolderLazy.value.value.cardList.mapNotNull { it.number }.toSet()
                val newNumbers = cards.mapNotNull { it.number }.toSet()

                // Example: if state holds numbers {A, B} and the response has {A, B, C}, C becomes
                // lastQuery; with no new number, lastQuery keeps its earlier value.
                if (newNumbers.subtract(currentNumbers).isNotEmpty()) {
                    viewModel.lastQuery = newNumbers.subtract(currentNumbers).first()
                }
            }

            viewModel.reduceState(ListReducer(1, cards))

            // lastQuery is cleared before launching so a later load does not repeat the update;
            // the launched call runs in viewModelScope, outside this try block.
            viewModel.lastQuery?.let { card ->
                viewModel.lastQuery = null
                viewModel.viewModelScope.launch {
                    viewModel.updateSessionId(card)
                }
            }
        } catch (th: Exception) {
            viewModel.errorHandler.handle(th)
        } finally {
            // Runs after success or failure, so StateReducer(6) is always applied before the
            // loader is hidden.
            viewModel.reduceState(StateReducer(6))
            viewModel.loadingHandler.hide()
        }
    }

    private suspend fun getFaceBioPayUser() {
        // Suspends while the settings flow keeps emitting, handing each value to
        // ViewModelCollector; this path has no catch or loader hiding.
        viewModel.settingsStore.state.flow.collect(ViewModelCollector(5, viewModel))
    }

    private suspend fun loadUserProfile() {
        viewModel.apply {
            val loadingHandler = loadingHandler

            try {
                val data = userRepo.loadUserInfo()
                // Saving happens before the reduce, so a failure here skips the state update and
                // goes to errorHandler.
                saveUserId(data)

                reduceState(UserInfoReducer(data, 1))
            } catch (e: Exception) {
                errorHandler.handle(e)
            } finally {
                loadingHandler.hide()
            }
        }
    }

}
