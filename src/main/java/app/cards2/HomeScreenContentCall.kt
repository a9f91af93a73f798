/*
 * Passes MainScreen's scaffold arguments on to HomeScreenContent, which builds the content lambda
 * that is then run with the scaffold's padding. Plain values are wrapped in Compose State holders
 * before they are handed on: stateOf (below) and rememberUpdatedState each keep one remembered
 * holder per call site and write the newest value into it on every composition, so the content
 * reads current values. MutableStates that MainScreen owns are passed as they are, so the
 * content's writes reach MainScreen. The cast on onEvent is unchecked and relies on the file-wide
 * suppression.
 */
@file:Suppress("UNCHECKED_CAST")

package app.cards2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavHostController
import app.core.AppSettings
import app.transit.HomeState
import app.transit.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import uz.atto.android.core.models.Trip
import uz.atto.android.core.models.ads.AdInfo
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.face_pay.FacePayInfo
import uz.atto.android.core.models.tickets.Ticket

/**
 * MainScreen's scaffold content under the name MainScreen calls it: the first commit's
 * [HomeScreenContent], the compiled content lambda. Its 43 captured values are this call's
 * arguments in the order MainScreen passes them (paddingValues is the lambda's own argument).
 * Values MainScreen collects from flows reach it in State holders, as the compiled lambda
 * captured them; selectedTicket, showInfoDialog and showCardDetails are MainScreen's own
 * MutableStates, which the content also clears.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MainScreenContent(
    paddingValues: PaddingValues,
    changeFacePayCardSheetState: ModalBottomSheetState,
    keyboardController: SoftwareKeyboardController?,
    onEvent: (MainEvent) -> Unit,
    onDismissEnableNfcDialog: () -> Unit,
    cardToBuyFare: TransportCard?,
    buyFareSheetState: ModalBottomSheetState,
    cardToQrPayment: AbstractCard?,
    qrPaymentSheetState: ModalBottomSheetState,
    historyCardsSheetState: ModalBottomSheetState,
    tripDetailsSheetState: ModalBottomSheetState,
    pickDateSheetState: ModalBottomSheetState,
    ticketSheetState: ModalBottomSheetState,
    isCardWithDebt: Boolean,
    cardToFacePay: TransportCard?,
    facePaySheetState: ModalBottomSheetState,
    jalreVoSheetState: ModalBottomSheetState,
    cardToJalreVo: TransportCard?,
    changeFacePayCardObject: FacePayInfo?,
    navController: NavHostController,
    adManager: BannerAdManager,
    appSettings: AppSettings,
    canCardBeAddedFromCamera: Boolean,
    canCardBeAddedFromNfc: Boolean,
    onBackPressed: () -> Unit,
    viewModel: MainViewModel,
    coroutineScope: CoroutineScope,
    flowHistoryFilterApplied: StateFlow<ApplyHistoryFilterEvent?>,
    flowPickedDate: StateFlow<MyTransportDate?>,
    onMonitoringSelected: () -> Unit,
    cardsState: HomeState,
    selectedTicket: MutableState<Ticket?>,
    fullPageAd: AdInfo?,
    showInfoDialog: MutableState<Boolean>,
    showEnableNfcDialog: Boolean,
    onEnableNfc: () -> Unit,
    fareRegions: List<Region>,
    historyCards: Map<String, List<AbstractCard>>,
    tripDetails: Trip?,
    pickDate: Pair<AbstractCard, MyTransportDate>?,
    showCardDetails: MutableState<Boolean>,
    selectedCard: AbstractCard?,
    cardToDelete: AbstractCard?,
    showRepaymentRequestWasSentDialog: Boolean,
) {
    // Arguments are positional, so their order must match the compiled lambda's captures. Many
    // neighbours share a type, such as the eight ModalBottomSheetState values, so a swap still
    // compiles but opens the wrong sheet. Each stateOf and rememberUpdatedState call is remembered
    // by its place in the composition, so none of them may become conditional or change order. For
    // example, cardToBuyFare going from null to a card writes that card into the same holder and
    // does not create a new one. HomeScreenContent returns a function, and the trailing call
    // passes paddingValues to it.
    HomeScreenContent(
        changeFacePayCardSheetState,
        keyboardController,
        onEvent as (Any?) -> Unit,
        onDismissEnableNfcDialog,
        stateOf(cardToBuyFare),
        buyFareSheetState,
        stateOf(cardToQrPayment),
        qrPaymentSheetState,
        historyCardsSheetState,
        tripDetailsSheetState,
        pickDateSheetState,
        ticketSheetState,
        isCardWithDebt,
        stateOf(cardToFacePay),
        facePaySheetState,
        jalreVoSheetState,
        stateOf(cardToJalreVo),
        rememberUpdatedState(changeFacePayCardObject),
        navController,
        adManager,
        appSettings,
        canCardBeAddedFromCamera,
        canCardBeAddedFromNfc,
        onBackPressed,
        viewModel,
        coroutineScope,
        flowHistoryFilterApplied,
        flowPickedDate,
        onMonitoringSelected,
        rememberUpdatedState(cardsState),
        selectedTicket,
        stateOf(fullPageAd),
        showInfoDialog,
        rememberUpdatedState(showEnableNfcDialog),
        onEnableNfc,
        rememberUpdatedState(fareRegions),
        stateOf<Map<*, *>>(historyCards),
        stateOf(tripDetails),
        stateOf<Pair<*, *>?>(pickDate),
        showCardDetails,
        stateOf(selectedCard),
        rememberUpdatedState(cardToDelete),
        rememberUpdatedState(showRepaymentRequestWasSentDialog),
    )(paddingValues)
}

/** A State holder for a value MainScreen collected, updated on each composition (as rememberUpdatedState). */
@Composable
private fun <T> stateOf(value: T): MutableState<T> = remember { mutableStateOf(value) }.apply { this.value = value }
