/*
 * Lays out the home screen. A navigation host with a bottom bar fills a padded box, and a set of
 * sheets and dialogs is composed on top of it, each shown or fed from one of the state holders the
 * class was built with. Nearly every user action goes back through onNavigate, wrapped in a
 * remembered callback object that pairs it with an integer constant and sometimes with a state
 * holder. The navigation graph comes from NavGraphBuilderBlock, which receives part of the same
 * dependencies. Reading a State's value during composition makes the screen recompose when that
 * value changes.
 */
package app.cards2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.actions.ActionCallback
import app.actions.ActionValueCallback
import app.actions.StateActionCallback
import app.cards5.ActionSheet
import app.cards5.ActiveCardSheet
import app.cards5.CardDetailsSheet
import app.cards5.GroupedItemsSheet
import app.cards5.ItemsSheet
import app.cards5.PairSheet
import app.cards5.TicketSheet
import app.cards5.TripSheet
import app.common.AppAlertDialog
import app.common.BannerHost
import app.compose.FacePayContent
import app.core2.BottomNavBar
import app.coroutines2.ForwardingLambda as ActionLambda
import app.di.AdsManager
import app.di.AppSettings
import app.dialogs.ConfirmDialog
import app.dialogs.DialogButtons
import app.dialogs.SheetStateActionCallback
import app.flow4.ScreenStateHolder
import app.info.InfoSheet
import app.jalrevo.ui.showJalreVoSheet
import app.qr.ControllerActionCallback
import app.route.tabs.HomeTab as Home
import app.states.StateResetCallback
import app.transit.HomeState
import app.transit.MainViewModel
import app.dispatch2.q_2
import kotlinx.coroutines.CoroutineScope
import o4.b3_2
import app.ui5.r2
import uz.atto.android.core.models.Trip
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.face_pay.FacePayInfo
import uz.atto.android.core.models.tickets.Ticket
import uz.genesis.asop.R

/**
 * All dependencies are fixed properties. The state holders never change for an instance, only
 * their contents do, so invoke needs nothing beyond the padding.
 */
class HomeScreenContent(
    val navState: r2,
    val navController: b3_2?,
    val onNavigate: (Any?) -> Unit,
    val onBack: () -> Unit,
    val ticketsState: MutableState<*>,
    val onRefresh: r2,
    val tripsState: MutableState<*>,
    val onTripClick: r2,
    val onPayClick: r2,
    val onCardClick: r2,
    val onSettingsClick: r2,
    val onHelpClick: r2,
    val showFacePay: Boolean,
    val ticketDetailState: MutableState<*>,
    val onTicketClick: r2,
    val jalreVoCallback: r2,
    val jalreVoState: MutableState<*>,
    val facePayState: State<FacePayInfo?>,
    val navController2: NavHostController,
    val adsManager: AdsManager,
    val appSettings: AppSettings,
    val isAdsEnabled: Boolean,
    val isMapVisible: Boolean,
    val onRetry: () -> Unit,
    val viewModel: MainViewModel,
    val coroutineScope: CoroutineScope,
    val userCardState: ScreenStateHolder,
    val cardListState: ScreenStateHolder,
    val onErrorDismiss: () -> Unit,
    val userInfoState: State<HomeState>,
    val faqState: MutableState<Ticket?>,
    val promoState: MutableState<*>,
    val balanceState: MutableState<*>,
    val showAnnouncement: State<Boolean>,
    val onAnnouncementDismiss: () -> Unit,
    val historyState: State<List<*>>,
    val summaryState: MutableState<Map<*, *>>,
    val tripState: MutableState<Trip?>,
    val pairState: MutableState<Pair<*, *>?>,
    val showDialog: MutableState<Boolean>,
    val selectedCardState: MutableState<AbstractCard?>,
    val activeCardState: State<AbstractCard?>,
    val showBanner: State<Boolean>,
) {
    // The padding reaches only the Box. InfoSheet, the active card sheet and the banner are
    // emitted after the Box closes, so they are laid out without it.
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Box(modifier = Modifier.padding(padding)) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The builder is cached across recompositions and rebuilt only when one of the
                // eleven listed keys changes. userInfoState, faqState, promoState and balanceState
                // are not keys, so the holders captured at creation stay in use until some key
                // changes.
                val graphBuilder = remember(
                    adsManager, appSettings, isAdsEnabled, isMapVisible, onNavigate, onRetry,
                    viewModel, coroutineScope, navState, userCardState, cardListState
                ) {
                    // Arguments are positional. onNavigate becomes onAction, onRetry becomes
                    // onDismiss, navState becomes route, faqState becomes itemsState, promoState
                    // becomes detailState and balanceState becomes listState.
                    NavGraphBuilderBlock(
                        adsManager, appSettings, isAdsEnabled, isMapVisible, onNavigate, onRetry,
                        viewModel, coroutineScope, navState, userInfoState, faqState, promoState,
                        userCardState, cardListState, balanceState
                    )
                }
                // weight(1f) gives the host all the Column height left after the bottom bar is
                // measured, so the bar keeps its own height at the bottom.
                NavHost(
                    navController = navController2,
                    startDestination = Home,
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    builder = graphBuilder
                )
                // The bar is given the same controller as the host, so both work on one back
                // stack.
                BottomNavBar(navController2, HomeNavItems.items, onErrorDismiss)
            }
            // The dialog is composed only while showAnnouncement is true. A dismiss outside the
            // buttons calls onBack, while the button content receives both onBack and
            // onAnnouncementDismiss.
            if (showAnnouncement.value) {
                AppAlertDialog(
                    onDismissRequest = onBack,
                    confirmButton = rememberComposableLambda(
                        629688633,
                        true,
                        DialogButtons(onBack, onAnnouncementDismiss, 4)
                    ),
                    text = HomeComposables.announcementContent
                )
            }

            // Reading the value here subscribes this composition to the list, so the sheet
            // recomposes whenever a new list is set.
            val historyItems = historyState.value
            // This is keyed on the holder and onNavigate, so the sheet keeps receiving the same
            // callback instance and gets a new one only if either key changes.
            val onHistoryItemSelected = remember(ticketsState, onNavigate) {
                StateActionCallback(onNavigate, ticketsState, 3)
            }
            // The remaining callbacks follow this pattern: onNavigate plus an integer constant,
            // remembered with onNavigate as a key.
            val onHistoryDismiss = remember(onNavigate) { ActionCallback(onNavigate, 19) }
            ItemsSheet(historyItems, onHistoryItemSelected, onRefresh, onHistoryDismiss)

            val onTripsSelected = remember(tripsState, onNavigate) {
                StateActionCallback(onNavigate, tripsState, 4)
            }
            val onTripsDismiss = remember(onNavigate) { ActionCallback(onNavigate, 20) }
            // onTripClick is passed through unwrapped, unlike the selection and dismiss callbacks
            // around it.
            ActionSheet(onTripsSelected, onTripClick, onTripsDismiss)

            val summary = summaryState.value
            val onSummarySelected = remember(onNavigate) { ActionValueCallback(onNavigate, 17) }
            val onSummaryDismiss = remember(onNavigate) { ActionCallback(onNavigate, 21) }
            // The empty Modifier leaves the sheet's layout to its own defaults.
            GroupedItemsSheet(summary, onSummarySelected, Modifier, onPayClick, onSummaryDismiss)

            // The trip may be null and is passed to TripSheet as read.
            val trip = tripState.value
            val onTripDismiss = remember(onNavigate) { ActionCallback(onNavigate, 9) }
            val onTripFirstAction = remember(onNavigate) { ActionValueCallback(onNavigate, 6) }
            val onTripSecondAction = remember(onNavigate) { ActionValueCallback(onNavigate, 7) }
            TripSheet(trip, onCardClick, onTripDismiss, onTripFirstAction, onTripSecondAction)

            val pair = pairState.value
            // This callback is the imported ForwardingLambda rather than an ActionValueCallback,
            // built with a second constant given as a byte.
            val onPairSelected = remember(onNavigate) { ActionLambda(onNavigate, 2, 0.toByte()) }
            val onPairDismiss = remember(onNavigate) { ActionCallback(onNavigate, 10) }
            PairSheet(pair, onPairSelected, onSettingsClick, onPairDismiss)

            // TicketSheet is composed only for a non-null ticket, so the smart-cast value it gets
            // is never null. The callbacks inside this branch are forgotten when the ticket is
            // cleared and are built again the next time one is set.
            val ticket = faqState.value
            if (ticket != null) {
                val onTicketAction = remember(onNavigate) { ActionValueCallback(onNavigate, 8) }
                // It is remembered without keys, so a single instance lives as long as this branch
                // stays composed. It is built on faqState, the same holder read just above.
                val onTicketDismiss = remember { StateResetCallback(faqState, 3) as () -> Unit }
                TicketSheet(ticket, onTicketAction, onHelpClick, onTicketDismiss)
            }

            // This is declared and remembered outside the dialog branch, so its remember slot
            // stays the same whether or not the dialog is shown. Assigning null below changes only
            // this local variable, never the remembered instance.
            var onFacePayAction: ((Any?) -> Unit)? = remember(onNavigate) { ActionValueCallback(onNavigate, 9) }
            if (showDialog.value) {
                // The selected card may be null and is handed to the sheet unchanged.
                val card = selectedCardState.value
                val onCardDismiss = remember(onNavigate) { ActionCallback(onNavigate, 11) }
                val onCardAction10 = remember(onNavigate) { ActionValueCallback(onNavigate, 10) }
                val onCardAction11 = remember(onNavigate) { ActionValueCallback(onNavigate, 11) }
                val onCardAction12 = remember(onNavigate) { ActionValueCallback(onNavigate, 12) }
                // The face pay action is only offered when face pay is enabled
                if (!showFacePay) {
                    // For example, with showDialog true and showFacePay false, CardDetailsSheet
                    // receives null as its seventh argument while the other seven callbacks stay
                    // set.
                    onFacePayAction = null
                }
                val onCardAction13 = remember(onNavigate) { ActionValueCallback(onNavigate, 13) }
                val onCardAction14 = remember(onNavigate) { ActionValueCallback(onNavigate, 14) }
                val onCardAction15 = remember(onNavigate) { ActionValueCallback(onNavigate, 15) }
                CardDetailsSheet(
                    card,
                    onCardDismiss,
                    Modifier,
                    onCardAction10,
                    onCardAction11,
                    onCardAction12,
                    onFacePayAction,
                    onCardAction13,
                    onCardAction14,
                    onCardAction15
                )
            }

            // The keys are ticketDetailState and onNavigate. userInfoState is captured too but is
            // not a key.
            val onFacePayConfirm = remember(ticketDetailState, onNavigate) {
                q_2(onNavigate, ticketDetailState, userInfoState, 9)
            }
            val onFacePayDismiss = remember(onNavigate) { ActionCallback(onNavigate, 13) }
            // The safe call yields null when the home state has no user info, and FacePayContent
            // then receives null.
            val facePayInfo = userInfoState.value.userInfo?.facePay
            // This is keyed only on onNavigate, so it keeps the userInfoState it was first built
            // with.
            val onFacePayUserAction = remember(onNavigate) { StateBoundCallback(onNavigate, userInfoState, 0) }
            val onFacePayExtraAction = remember(onNavigate) { ActionCallback(onNavigate, 14) }
            FacePayContent(
                onTicketClick,
                onFacePayDismiss,
                facePayInfo,
                onFacePayConfirm,
                onFacePayConfirm,
                onFacePayUserAction,
                onFacePayExtraAction
            )

            val onJalreVoDismiss = remember(onNavigate) { ActionCallback(onNavigate, 15) }
            val jalreVoInfo = userInfoState.value.userInfo?.jalreVo
            // The holder comes before onNavigate here, the reverse of the StateActionCallback
            // order above.
            val onJalreVoConfirm = remember(jalreVoState, onNavigate) {
                SheetStateActionCallback(jalreVoState, onNavigate, 6)
            }
            // This is keyed only on onNavigate, like the face pay counterpart, and is
            // distinguished from it by its integer.
            val onJalreVoUserAction = remember(onNavigate) { StateBoundCallback(onNavigate, userInfoState, 1) }
            val onJalreVoExtraAction = remember(onNavigate) { ActionCallback(onNavigate, 16) }
            showJalreVoSheet(
                jalreVoCallback,
                onJalreVoDismiss,
                jalreVoInfo,
                onJalreVoConfirm,
                onJalreVoUserAction,
                onJalreVoExtraAction
            )

            // The confirmation dialog exists only while facePayState holds a value. Once the value
            // returns to null, the dialog and the callbacks remembered inside it leave the
            // composition.
            if (facePayState.value != null) {
                // stringResource resolves the title for the current configuration, so it follows
                // locale changes on recomposition.
                val title = stringResource(R.string.face_pay)
                val onConfirmDismiss = remember(onNavigate) { ActionCallback(onNavigate, 17) }
                val onConfirm = remember(facePayState, onNavigate) {
                    StateBoundCallback(onNavigate, facePayState, 2)
                }
                ConfirmDialog(title, onConfirmDismiss, onConfirm)
            }
        }

        // This is the one callback built on navController rather than onNavigate. It is keyed on
        // that nullable controller, which is passed unchanged.
        val onInfoDismiss = remember(navController) { ControllerActionCallback(16, navController) }
        InfoSheet(navState, onInfoDismiss)

        // Both reads of activeCardState fall in the same composition pass, so the card handed on
        // is the value that passed this check.
        if (activeCardState.value != null) {
            val activeCard = activeCardState.value
            val onActiveCardAction = remember(onNavigate) { ActionValueCallback(onNavigate, 16) }
            val onActiveCardDismiss = remember(onNavigate) { ActionCallback(onNavigate, 18) }
            ActiveCardSheet(activeCard, onActiveCardAction, onActiveCardDismiss)
        }

        // The banner content is wrapped in a tracked composable lambda with a fixed key, so the
        // lambda keeps its identity across recompositions.
        if (showBanner.value) {
            BannerHost(
                content = rememberComposableLambda(-567372117, true, ActionLambda(onNavigate, 3, 0.toByte()))
            )
        }
    }
}
