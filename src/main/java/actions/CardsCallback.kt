@file:Suppress("UNCHECKED_CAST")

package actions

import app.cards4.CardsAction
import android.content.Intent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.toRoute
import app.card.ui.AddCardScreen
import app.flow5.ConfirmationCodeScreen
import app.route.ConfirmSms
import app.settings.cardPrefixPatterns
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.card.ui.CardsScreen
import app.card.ui.changeCardNameScreen
import app.card.ui.createVirtualCardScreen
import app.cards3.CardActionHandler
import app.coroutines5.renameCard
import app.route.AddCard
import app.route.AddVirtualCard
import app.route.CardList
import app.route.EditCard
import app.settings.UserSettings
import uz.atto.android.core.models.cards.AbstractCard
import uz.genesis.asop.ui.cards.CardsActivity

/**
 * The cards activity's navigation graph: BottomSheetContent variant 7 hands it to its NavHost as
 * the graph builder, built with kind 13 only. It adds the card list ([CardList], drawn by
 * [CardsScreen]). Its back button leaves the activity; the add buttons open [AddCard] and
 * [AddVirtualCard]; a card's rename puts the card into [cardState] (the host's current card) and
 * opens [EditCard]; the balance switch is stored in the user's settings (CardActionHandler kind 4)
 * and read back from their show-balance flow; a card's history opens CardHistoryActivity
 * (CardActionHandler kind 5). [AddVirtualCard] draws the virtual card form, whose name is sent
 * as a new virtual card; [EditCard] draws the rename form for the card in [cardState]. Both go
 * back once the server took the change, and the cards reload. [AddCard] draws the add-card form
 * (AddCardScreen, as RouteContentLambda kind 7, unreached, drew it) whose card goes to the view
 * model's addCard; a card whose SMS code went to its phone opens [ConfirmSms], whose code the view
 * model sends with the waiting request. [padding] is already applied to the host itself.
 */
class CardsCallback(
    val activity: CardsActivity,
    val navigation: NavHostController,
    val cardState: MutableState<Any?>,
    val padding: PaddingValues,
    val kind: Int,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(graph: NavGraphBuilder) {
        graph.composable<CardList> {
            val settings = UserSettings.getInstance(activity)
            CardsScreen(
                viewModel = activity.getViewModel(),
                onBackClick = { activity.onBackPressedDispatcher.onBackPressed() },
                onAddRealCardClick = { navigation.navigate(AddCard.INSTANCE) },
                onAddVirtualCardClick = { navigation.navigate(AddVirtualCard.INSTANCE) },
                onChangeBalanceVisibility = CardActionHandler(4, settings) as (Boolean) -> Unit,
                onShowCardHistory = CardActionHandler(5, activity) as (AbstractCard) -> Unit,
                onChangeName = { card ->
                    cardState.value = card
                    navigation.navigate(EditCard.INSTANCE)
                },
                flowShowCardBalance = settings.showCardBalance,
            )
        }
        graph.composable<AddVirtualCard> {
            createVirtualCardScreen(
                onBackClick = { activity.onBackPressedDispatcher.onBackPressed() },
                onAddVirtualCard = { name ->
                    val viewModel = activity.getViewModel()
                    viewModel.launchWithLoading {
                        if (viewModel.cardsRepo.addVirtualCard(name)) {
                            viewModel.refreshCards()
                            activity.onBackPressedDispatcher.onBackPressed()
                        }
                    }
                },
            )
        }
        graph.composable<EditCard> {
            val card = cardState.value as AbstractCard
            changeCardNameScreen(
                card = card,
                onBackClick = { activity.onBackPressedDispatcher.onBackPressed() },
                onSaveClick = { name ->
                    val viewModel = activity.getViewModel()
                    viewModel.launchWithLoading {
                        if (viewModel.cardsRepo.renameCard(card, name)) {
                            viewModel.refreshCards()
                            activity.onBackPressedDispatcher.onBackPressed()
                        }
                    }
                },
            )
        }
        graph.composable<AddCard> {
            val viewModel = activity.getViewModel()
            // A card whose SMS code went to its phone is confirmed on ConfirmSms.
            LaunchedEffect(viewModel) {
                viewModel.addCardSteps.receiveAsFlow().collect { step ->
                    navigation.navigate(ConfirmSms(step.cardPhoneNumber, step.expiresAt))
                }
            }
            AddCardScreen(
                isMainScreen = activity.packageManager?.hasSystemFeature("android.hardware.nfc") ?: false,
                isNfcScannerRunning = activity.nfcEnabledState,
                cardPrefixPatterns = viewModel.appSettings.cardPrefixPatterns(),
                onBackClick = { activity.onBackPressedDispatcher.onBackPressed() },
                openCameraScanner = { activity.scanLauncher.launch(Intent().setClassName(activity, "cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity")) },
                onScanWithNfcClick = { activity.enableNfcForeground() },
                onStopNfcScan = { activity.nfcHelper?.stopForegroundDispatch() },
                // The identity check starts from the first commit's CardsAction kind 2 (MyID capture in the app's language).
                onVerifyIdentity = { CardsAction(activity, 2).invoke() },
                onAddCard = { number, expireDate, name -> viewModel.addCard(number, expireDate, name) },
                flowCardScanResults = activity.events.receiveAsFlow(),
                flowAddCardEffects = viewModel.addCardEvents,
                modifier = Modifier,
            )
        }
        graph.composable<ConfirmSms> { entry ->
            val route = entry.toRoute<ConfirmSms>()
            ConfirmationCodeScreen(
                { activity.onBackPressedDispatcher.onBackPressed() },
                { code: String -> activity.getViewModel().submitSmsCode(code) },
                route.cardPhoneNumber,
                route.smsCodeExpireTime,
                Modifier,
                currentComposer,
                0,
                0,
            )
        }
    }
}
