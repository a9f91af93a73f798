/*
 * Builds the app's main screen. It collects many StateFlows, most holding a nullable "target"
 * whose presence means a given bottom sheet should be open, and turns each change into a show() or
 * hide() call on that sheet's own ModalBottomSheetState. The collected values and sheet states go
 * to MainScreenContent inside a Scaffold, while the biometric sheets, the JalreVo change dialog,
 * the full-page ad, the info dialog and the loading overlay are composed after it so they sit
 * above it. User actions go back out through onEvent as MainEvent values. Snackbar messages are
 * shown one at a time and reported back with MainEvent.MessageShown.
 */
@file:JvmName("MainScreen")

package app.cards2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.rememberNavController
import app.hybrid.AppLockMonitor
import uz.atto.android.core.models.face_pay.FacePayInfo
import app.base.NavItem
import app.core.AppSettings
import app.dialogs.ChangeCardDialog
import app.dialogs.LoadingOverlay
import app.route.tabs.HomeTab as Home
import app.route.tabs.MenuTab as MenuOverview
import app.route.tabs.MonitoringTab as MonitoringRoute
import app.route.tabs.TripHistoryTab as TripHistoryRoute
import app.sheets.AppModalBottomSheetLayout
import app.sheets.BiometricConsentSheet
import app.sheets.BiometricPaymentInfoSheet
import app.theme.AdScrimColor
import app.transit.MainViewModel
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uz.atto.android.core.models.Trip
import uz.atto.android.core.models.ads.AdInfo
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.palm_pay.JalreVoInfo
import uz.atto.android.core.models.tickets.Ticket
import uz.genesis.asop.R

@JvmField
val navItems = listOf(NavItem(Home, R.drawable.ic_home, R.string.home_page),
    NavItem(TripHistoryRoute, R.drawable.ic_trip_history, R.string.trip_history),
    NavItem(MonitoringRoute, R.drawable.ic_monitoring, R.string.transport),
    NavItem(MenuOverview, R.drawable.ic_menu, R.string.menu))

/**
 * Most flow parameters carry a nullable target, where non-null means "open the matching sheet" and
 * null means "close it". viewModel defaults to the Hilt-provided MainViewModel, which supplies
 * loading state, messages and the cards state holder.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MainScreen(
    onEvent: (MainEvent) -> Unit,
    onBackPressed: () -> Unit,
    appSettings: AppSettings,
    canCardBeAddedFromCamera: Boolean,
    canCardBeAddedFromNfc: Boolean,
    flowShowEnableNfcDialog: StateFlow<Boolean>,
    onDismissEnableNfcDialog: () -> Unit,
    onEnableNfc: () -> Unit,
    flowFareRegions: StateFlow<List<Region>>,
    flowCardToBuyFare: StateFlow<TransportCard?>,
    flowCardToQrPayment: StateFlow<AbstractCard?>,
    flowSelectedCard: StateFlow<AbstractCard?>,
    flowCardToDelete: StateFlow<AbstractCard?>,
    flowCardToBiometricPaymentInfo: StateFlow<TransportCard?>,
    flowBiometricPaymentType: StateFlow<BiometricPaymentType?>,
    flowCardToFacePay: StateFlow<TransportCard?>,
    flowChangeFacePayCardObject: StateFlow<FacePayInfo?>,
    flowCardToJalreVo: StateFlow<TransportCard?>,
    flowChangeJalreVoCardObject: StateFlow<JalreVoInfo?>,
    flowHistoryCards: StateFlow<Map<String, List<AbstractCard>>>,
    flowHistoryFilterApplied: StateFlow<ApplyHistoryFilterEvent?>,
    flowTripDetails: StateFlow<Trip?>,
    flowPickDate: StateFlow<Pair<AbstractCard, MyTransportDate>?>,
    flowPickedDate: StateFlow<MyTransportDate?>,
    flowSelectedTicket: StateFlow<Ticket?>,
    flowShowRepaymentRequestWasSentDialog: StateFlow<Boolean>,
    flowNavigateToMenu: Flow<Unit>,
    onMonitoringSelected: () -> Unit,
    appLock: AppLockMonitor,
    adManager: BannerAdManager,
    modifier: Modifier = Modifier,
    viewModel: MainViewModel = hiltViewModel(),
) {
    val scaffoldState = rememberScaffoldState()
    val navController = rememberNavController()
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember with no keys reads stateHolderLazy.value only once. Later recompositions see
    // changes through cardsState.value, which is read below in isCardWithDebt and for
    // MainScreenContent.
    val cardsState = remember { viewModel.stateHolderLazy.value }
    val isLoading by viewModel.loadingState.collectAsStateWithLifecycle()
    val messages by viewModel.messages.collectAsStateWithLifecycle()
    // Passed down as the MutableState itself so MainScreenContent can open the dialog. The Dialog
    // below closes it.
    val showInfoDialog = remember { mutableStateOf(false) }
    val fareRegions by flowFareRegions.collectAsStateWithLifecycle()
    val cardToBuyFare by flowCardToBuyFare.collectAsStateWithLifecycle()
    // Every sheet starts Hidden, and skipHalfExpanded = true makes show() go straight to fully
    // expanded.
    val buyFareSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val cardToQrPayment by flowCardToQrPayment.collectAsStateWithLifecycle()
    val qrPaymentSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val selectedCard by flowSelectedCard.collectAsStateWithLifecycle()

    // A selected card has a debt when its number maps to a positive amount
    val isCardWithDebt = remember(selectedCard, cardsState.value.cardDebts) {
        val cardNumber = selectedCard?.number
        if (cardNumber != null) {
            // A card number missing from the map counts as zero. For example, with debts {"A" to
            // 1500}, card "A" gives true, card "B" gives false, and an entry of exactly 0 also
            // gives false. The result is recomputed whenever the selected card or the debt map
            // changes.
            val debt = cardsState.value.cardDebts[cardNumber] ?: BigDecimal.ZERO
            debt > BigDecimal.ZERO
        } else {
            false
        }
    }

    // Mirrored from selectedCard by the effect further down. It is handed to MainScreenContent as
    // a MutableState, so the content can close the details without clearing the selection.
    val showCardDetails = remember { mutableStateOf(false) }
    val cardToDelete by flowCardToDelete.collectAsStateWithLifecycle()
    val cardToBiometricPaymentInfo by flowCardToBiometricPaymentInfo.collectAsStateWithLifecycle()
    val biometricPaymentType by flowBiometricPaymentType.collectAsStateWithLifecycle()
    val biometricPaymentInfoSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // Used where sheets must be shown or hidden from plain callbacks, because show() and hide()
    // are suspend functions.
    val coroutineScope = rememberCoroutineScope()

    val biometricConsentSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val cardToFacePay by flowCardToFacePay.collectAsStateWithLifecycle()
    val facePaySheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val changeFacePayCardSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val changeFacePayCardObject by flowChangeFacePayCardObject.collectAsStateWithLifecycle()
    val cardToJalreVo by flowCardToJalreVo.collectAsStateWithLifecycle()
    val jalreVoSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val changeJalreVoCardObject by flowChangeJalreVoCardObject.collectAsStateWithLifecycle()
    val historyCards by flowHistoryCards.collectAsStateWithLifecycle()
    val historyCardsSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val tripDetails by flowTripDetails.collectAsStateWithLifecycle()
    val tripDetailsSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val pickDate by flowPickDate.collectAsStateWithLifecycle()
    val pickDateSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // Kept as local MutableState fed from flowSelectedTicket, not collected with
    // collectAsStateWithLifecycle. This lets MainScreenContent set it to null and close the ticket
    // sheet directly.
    val selectedTicket = remember { mutableStateOf<Ticket?>(null) }
    val ticketSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val showRepaymentRequestWasSentDialog by flowShowRepaymentRequestWasSentDialog.collectAsStateWithLifecycle()
    val fullPageAd = remember { mutableStateOf<AdInfo?>(null) }
    val adSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // Each of these effects restarts whenever its key changes. If the value flips while an
    // animation is running, the running show() or hide() is cancelled and the new call takes over.
    LaunchedEffect(cardToBuyFare) {
        if (cardToBuyFare != null) buyFareSheetState.show() else buyFareSheetState.hide()
    }

    LaunchedEffect(cardToQrPayment) {
        if (cardToQrPayment != null) qrPaymentSheetState.show() else qrPaymentSheetState.hide()
    }

    // Any non-null selection opens the card details, and a null one closes them.
    LaunchedEffect(selectedCard) {
        showCardDetails.value = selectedCard != null
    }

    LaunchedEffect(cardToBiometricPaymentInfo) {
        if (cardToBiometricPaymentInfo != null) {
            biometricPaymentInfoSheetState.show()
        } else {
            biometricPaymentInfoSheetState.hide()
        }
    }

    LaunchedEffect(cardToFacePay) {
        if (cardToFacePay != null) facePaySheetState.show() else facePaySheetState.hide()
    }

    LaunchedEffect(cardToJalreVo) {
        if (cardToJalreVo != null) jalreVoSheetState.show() else jalreVoSheetState.hide()
    }

    // This sheet is driven by whether the map is empty, not by null, so an empty map hides it.
    LaunchedEffect(historyCards) {
        if (historyCards.isNotEmpty()) historyCardsSheetState.show() else historyCardsSheetState.hide()
    }

    LaunchedEffect(tripDetails) {
        if (tripDetails != null) tripDetailsSheetState.show() else tripDetailsSheetState.hide()
    }

    LaunchedEffect(pickDate) {
        if (pickDate != null) pickDateSheetState.show() else pickDateSheetState.hide()
    }

    // With a Unit key, this collection runs for as long as MainScreen stays in composition and is
    // never restarted.
    LaunchedEffect(Unit) {
        flowSelectedTicket.collect { selectedTicket.value = it }
    }

    LaunchedEffect(selectedTicket.value) {
        if (selectedTicket.value != null) ticketSheetState.show() else ticketSheetState.hide()
    }

    // This follows the bottom-navigation pattern. popUpTo the start destination with saveState
    // trims the back stack and keeps the popped tabs' state. launchSingleTop stops repeated
    // emissions from stacking several Menu entries.
    LaunchedEffect(Unit) {
        flowNavigateToMenu.collect {
            navController.navigate(MenuOverview) {
                popUpTo(navController.graph.findStartDestination().id) {
                    saveState = true
                }
                launchSingleTop = true
            }
        }
    }

    LaunchedEffect(fullPageAd.value) {
        if (fullPageAd.value != null) adSheetState.show() else adSheetState.hide()
    }

    // hide() suspends until the sheet has animated out, so a null ad clears fullPageAd only
    // afterwards. Only then does the ad layout below leave composition, instead of vanishing
    // mid-animation.
    LaunchedEffect(Unit) {
        adManager.fullPageAds.collect { ad ->
            if (ad == null) adSheetState.hide()
            fullPageAd.value = ad
        }
    }

    val showEnableNfcDialog by flowShowEnableNfcDialog.collectAsStateWithLifecycle()

    // Shows the pending view model messages as snackbars
    LaunchedEffect(messages) {
        // Only the head of the list is shown, and an empty list does nothing. The keyboard is
        // hidden so it does not cover the snackbar. showSnackbar suspends until the snackbar is
        // dismissed or times out, and only then is MessageShown sent. If messages changes first,
        // the effect is cancelled and the snackbar goes with it.
        val message = messages.firstOrNull() ?: return@LaunchedEffect
        keyboardController?.hide()
        scaffoldState.snackbarHostState.showSnackbar(message)
        onEvent(MainEvent.MessageShown)
    }

    val context = LocalContext.current
    val isAppLocked by appLock.isLocked.collectAsStateWithLifecycle()

    // The values of currentAd(), isLoading() and isDismissed() are read during composition and
    // used as keys. load(context) therefore runs again whenever any of them changes.
    val currentAd = adManager.currentAd()
    val adLoaded = adManager.isLoading()
    val adError = adManager.isDismissed()
    LaunchedEffect(currentAd, adLoaded, adError) {
        adManager.load(context)
    }

    // The effect runs when this branch enters composition. If the app locks and then unlocks, the
    // branch leaves and re-enters composition, so refresh() runs again.
    if (!isAppLocked) {
        LaunchedEffect(Unit) {
            adManager.refresh()
        }
    }

    // The Scaffold fills the screen, and its snackbar host uses scaffoldState, which is what the
    // message effect above posts to.
    Scaffold(
        modifier = modifier.fillMaxSize().background(MaterialTheme.colors.background, RectangleShape),
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarHost(it) },
    ) { paddingValues ->
        MainScreenContent(
            paddingValues = paddingValues,
            changeFacePayCardSheetState = changeFacePayCardSheetState,
            keyboardController = keyboardController,
            onEvent = onEvent,
            onDismissEnableNfcDialog = onDismissEnableNfcDialog,
            cardToBuyFare = cardToBuyFare,
            buyFareSheetState = buyFareSheetState,
            cardToQrPayment = cardToQrPayment,
            qrPaymentSheetState = qrPaymentSheetState,
            historyCardsSheetState = historyCardsSheetState,
            tripDetailsSheetState = tripDetailsSheetState,
            pickDateSheetState = pickDateSheetState,
            ticketSheetState = ticketSheetState,
            isCardWithDebt = isCardWithDebt,
            cardToFacePay = cardToFacePay,
            facePaySheetState = facePaySheetState,
            jalreVoSheetState = jalreVoSheetState,
            cardToJalreVo = cardToJalreVo,
            changeFacePayCardObject = changeFacePayCardObject,
            navController = navController,
            adManager = adManager,
            appSettings = appSettings,
            canCardBeAddedFromCamera = canCardBeAddedFromCamera,
            canCardBeAddedFromNfc = canCardBeAddedFromNfc,
            onBackPressed = onBackPressed,
            viewModel = viewModel,
            coroutineScope = coroutineScope,
            flowHistoryFilterApplied = flowHistoryFilterApplied,
            flowPickedDate = flowPickedDate,
            onMonitoringSelected = onMonitoringSelected,
            cardsState = cardsState.value,
            selectedTicket = selectedTicket,
            fullPageAd = fullPageAd.value,
            showInfoDialog = showInfoDialog,
            showEnableNfcDialog = showEnableNfcDialog,
            onEnableNfc = onEnableNfc,
            fareRegions = fareRegions,
            historyCards = historyCards,
            tripDetails = tripDetails,
            pickDate = pickDate,
            showCardDetails = showCardDetails,
            selectedCard = selectedCard,
            cardToDelete = cardToDelete,
            showRepaymentRequestWasSentDialog = showRepaymentRequestWasSentDialog,
        )
    }

    // On confirm, the consent sheet is opened and ConfirmBiometricPayment is sent with the card
    // and payment type current at that moment. The notification text comes from the
    // "face_pay_notification" preference, with null as the fallback.
    BiometricPaymentInfoSheet(
        sheetState = biometricPaymentInfoSheetState,
        onDismiss = { onEvent(MainEvent.DismissBiometricPaymentInfo) },
        onConfirm = {
            coroutineScope.launch { biometricConsentSheetState.show() }
            onEvent(MainEvent.ConfirmBiometricPayment(cardToBiometricPaymentInfo, biometricPaymentType))
        },
        notification = appSettings.preferences.getString("face_pay_notification", null),
    )

    // Both sheets are hidden in one coroutine, consent first. StartBiometricPayment is sent right
    // away, before those animations finish, and only when the user accepted.
    BiometricConsentSheet(
        sheetState = biometricConsentSheetState,
        onResult = { accepted ->
            coroutineScope.launch {
                // The info sheet is also closed, so declining or accepting ends the whole
                // biometric flow.
                biometricConsentSheetState.hide()
                biometricPaymentInfoSheetState.hide()
            }
            if (accepted) {
                onEvent(MainEvent.StartBiometricPayment(context, cardToBiometricPaymentInfo))
            }
        },
    )

    // JalreVo card change dialog
    if (changeJalreVoCardObject != null) {
        // The value is re-read inside onConfirm with let because a delegated property cannot be
        // smart-cast. It may also already be null by the time the user taps confirm.
        ChangeCardDialog(
            title = stringResource(R.string.palm_pay),
            onDismiss = {
                onEvent(MainEvent.DismissJalreVoInfoPanel)
            },
            onConfirm = {
                changeJalreVoCardObject?.let { onEvent(MainEvent.ChangeJalreVoCard(it)) }
            }
        )
    }

    // Composed only while an ad is present. The content is empty, so the layout only overlays the
    // screen, with a transparent, flat, rectangular sheet over AdScrimColor.
    if (fullPageAd.value != null) {
        AppModalBottomSheetLayout(
            sheetContent = {
                FullPageAdContent(adManager = adManager, ad = fullPageAd.value, context = context)
            },
            sheetState = adSheetState,
            sheetShape = RectangleShape,
            sheetElevation = 0.dp,
            sheetBackgroundColor = Color.Transparent,
            scrimColor = AdScrimColor,
            content = {},
        )
    }

    // Both dismissing the dialog and its close button reset the same flag.
    if (showInfoDialog.value) {
        Dialog(onDismissRequest = { showInfoDialog.value = false }) {
            InfoDialogContent(onClose = { showInfoDialog.value = false })
        }
    }

    // Composed last so it draws above everything else on the screen.
    LoadingOverlay(isLoading = isLoading)
}
