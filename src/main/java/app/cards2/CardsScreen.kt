/*
 * Renders the cards home screen: a pager of the user's cards plus one trailing page, with action
 * rows, ad banners and a ticket list that follow the card being shown. The pager's current page
 * sets selectedCard, and selectedCard decides which action rows appear, keys the card-change
 * effect and filters the tickets. Data arrives through uiState and the two flows. User actions
 * leave through onEvent or the dedicated callbacks, so the composable itself keeps only UI state
 * such as pager positions and the measured header height. The header is drawn last, on top of the
 * scrolling column, and the column's top padding is set from the header's measured height.
 */
package app.cards2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di.AdsManager
import app.di.Advertisement
import app.transit.HomeState
import app.coroutines2.SwitchedSuspendLambda
import kotlinx.coroutines.CoroutineScope
import com.google.android.gms.internal.mlkit_vision_face_bundled.p9_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.tickets.Ticket
import uz.atto.android.core.models.tickets.UserActiveTickets
import uz.genesis.asop.R

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun CardsScreen(
    adManager: AdsManager,
    appSettings: AppSettings,
    isQrPaymentEnabled: Boolean,
    isBrivaLixEnabled: Boolean,
    onEvent: (app.transit.Event) -> Unit,
    uiState: HomeState,
    onBackPressed: () -> Unit,
    flowUserActiveTickets: StateFlow<UserActiveTickets>,
    flowNavigateToCardWithNumber: Flow<String?>,
    onTicketClick: (ticket: Ticket) -> Unit,
    onTopUpWithoutSavingClick: () -> Unit,
    onAdClick: (Advertisement) -> Unit,
    modifier: Modifier = Modifier
) {
    // Theme colors are read once per composition; only their isDark flag and qrCardBackground are
    // used, to color the QR payment card.
    val themeColors = LocalThemeState.current.colors()

    val cards = uiState.cards
    val userInfo = uiState.userInfo
    // one extra page after the cards for adding a new card
    val pageCount = cards.size + 1
    // The page count lambda is read on every layout, so the pager grows or shrinks when
    // uiState.cards changes without being recreated.
    val pagerState = rememberPagerState(initialPage = 0) { pageCount }
    // The remember is keyed on both the list and the page, so the state is rebuilt whenever either
    // changes. getOrNull returns null for the trailing page: with 2 cards the pages are 0, 1 and
    // 2, and page 2 gives null. That null is what switches the screen to the create-virtual-card
    // layout below.
    val selectedCard = remember(cards, pagerState.currentPage) {
        mutableStateOf(cards.getOrNull(pagerState.currentPage))
    }

    // onRefresh reads selectedCard.value at the moment the pull is released, so the Refresh event
    // carries the card on screen at that time. The null of the trailing page is passed as is.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = uiState.isRefreshing,
        onRefresh = { onEvent(HomeState.Event.Refresh(selectedCard.value)) }
    )

    // Height of the header in pixels, written by onSizeChanged on the header below. It stays 0
    // until the first measure, so for one frame the content starts at the very top.
    val headerHeight = remember { mutableIntStateOf(0) }
    val userActiveTickets = flowUserActiveTickets.collectAsStateWithLifecycle()
    // The flow is collected only while the lifecycle is at least STARTED. A null value, which is
    // also the initial one, means there is nothing to navigate to.
    val navigateToCardNumber by flowNavigateToCardWithNumber.collectAsStateWithLifecycle(
        initialValue = null,
        lifecycle = LocalLifecycleOwner.current.lifecycle,
        minActiveState = Lifecycle.State.STARTED
    )
    val headerShape = RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp)
    val density = LocalDensity.current

    // The effect restarts each time a new number arrives. An unknown number gives indexOfFirst ==
    // -1 and is ignored, so the pager stays where it is.
    LaunchedEffect(navigateToCardNumber) {
        val number = navigateToCardNumber ?: return@LaunchedEffect
        val index = uiState.cards.indexOfFirst { it.number == number }
        if (index >= 0) {
            pagerState.animateScrollToPage(index)
        }
    }
    ScreenEffect(Unit)

    // Children are drawn in order: the scrolling content first, then the refresh indicator, then
    // the header. Later children draw on top of earlier ones.
    Box(
        modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        // The padding turns the header's pixel height into dp by dividing by density. For example,
        // 240 px at density 3.0 gives 80 dp, so the content begins right under the header.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(top = (headerHeight.intValue / density.density).dp)
                .verticalScroll(rememberScrollState())
        ) {
            // Each page, including the trailing one at index cards.size, is rendered by
            // CardsPagerPage. The page itself handles the index that has no card.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(15.dp)
            ) { page ->
                CardsPagerPage(page = page, uiState = uiState, onEvent = onEvent)
            }
            IndicatorContainer {
                PagerIndicator(pagerState = pagerState)
            }

            val transportCard = selectedCard.value as? TransportCard
            val paymentCard = selectedCard.value as? PaymentCard
            // The effect is keyed on the selected card value, so it runs again on every change of
            // card, including the change to null on the trailing page. The transport and payment
            // casts are passed along, and at most one of them is non-null for a given card.
            LaunchedEffect(selectedCard.value) {
                (SwitchedSuspendLambda(paymentCard, onEvent, transportCard, null, 9) as suspend CoroutineScope.() -> Unit)(this)
            }

            // Scrolls are launched in this scope rather than inside the auto-scroll effect. When
            // the page change restarts that effect, its own coroutine is cancelled, but the
            // animation already started in this scope keeps running.
            val adsScope = rememberCoroutineScope()
            val ads = adManager.ads.value
            val autoScrollSeconds = adManager.autoScrollSeconds.intValue
            // With no ads nothing below runs, so the ads pager, the lifecycle observer and both ad
            // effects exist only while the list is non-empty.
            if (ads.isNotEmpty()) {
                val size = ads.size
                // start in the middle of a virtually endless pager, aligned to the first ad
                val initialPage = Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % size
                // Int.MAX_VALUE pages with modulo indexing make the banner look endless in both
                // directions from the middle start.
                val adsPagerState = rememberPagerState(initialPage = initialPage) { Int.MAX_VALUE }
                HorizontalPager(
                    state = adsPagerState,
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(15.dp),
                    pageSpacing = 10.dp
                ) { page ->
                    AdBanner(ad = ads[page % size], onClick = onAdClick)
                }

                val lifecycle = LocalLifecycleOwner.current.lifecycle
                // Mirrors the lifecycle state into Compose state, so that the auto-scroll effect
                // can be keyed on it and restarts on every lifecycle change.
                val lifecycleState = remember { mutableStateOf(Lifecycle.State.INITIALIZED) }
                DisposableEffect(Unit) {
                    val observer = LifecycleEventObserver { _, _ ->
                        lifecycleState.value = lifecycle.currentState
                    }
                    // Adding an observer delivers the events that bring it up to the current
                    // state, so lifecycleState leaves INITIALIZED right after registration.
                    lifecycle.addObserver(observer)
                    // The observer is removed when this branch leaves composition, for example
                    // when the ads list becomes empty.
                    onDispose { lifecycle.removeObserver(observer) }
                }
                // Reports every ad that becomes current, including the start page, using the same
                // modulo mapping as the pager.
                LaunchedEffect(adsPagerState.currentPage) {
                    adManager.onAdShown(ads[adsPagerState.currentPage % size])
                }
                // Any change of lifecycle state, interval or page cancels the pending delay and
                // starts a new one. A manual swipe therefore resets the timer, and a pause stops
                // the scrolling. Only a RESUMED state schedules a step. Each step moves one page
                // forward, and the resulting page change schedules the next step.
                LaunchedEffect(lifecycleState.value, autoScrollSeconds, adsPagerState.currentPage) {
                    if (lifecycleState.value.isAtLeast(Lifecycle.State.RESUMED)) {
                        delay(autoScrollSeconds * 1000L)
                        adsScope.launch {
                            adsPagerState.animateScrollToPage(adsPagerState.currentPage + 1)
                        }
                    }
                }
            }

            // The transport-only rows appear only when the selected card is a TransportCard.
            if (transportCard != null) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .padding(start = 7.5.dp, top = 15.dp, end = 7.5.dp)
                ) {
                    val context = LocalContext.current
                    val facePay = userInfo?.facePay
                    // A link counts only when the stored card number is non-null and equal to this
                    // card's number. Info linked to another card is replaced by null for display,
                    // but the click handler still receives the original facePay.
                    val isFacePayLinked = facePay != null && facePay.transportCard != null &&
                        facePay.transportCard == transportCard.number
                    // isVisa is a nullable Boolean, so `!= true` treats null the same as false.
                    // Only cards explicitly marked as Visa hide these buttons.
                    if (transportCard.isVisa != true) {
                        FacePayButton(
                            facePayInfo = if (isFacePayLinked) facePay else null,
                            onFacePayCreate = {
                                onFacePayClick(appSettings, context, facePay, transportCard, onEvent)
                            },
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 7.5.dp)
                        )
                        val jalreVo = userInfo?.jalreVo
                        // Same matching rule as face pay: the info is shown as linked only for the
                        // card it names.
                        val isJalreVoLinked = jalreVo != null && jalreVo.transportCard != null &&
                            jalreVo.transportCard == transportCard.number
                        JalreVoButton(
                            jalreVoInfo = if (isJalreVoLinked) jalreVo else null,
                            onCreate = {
                                onJalreVoClick(appSettings, context, jalreVo, transportCard, onEvent)
                            },
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 7.5.dp)
                        )
                    }
                }
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .padding(start = 7.5.dp, top = 20.dp, end = 7.5.dp)
                ) {
                    // Visa transport cards get no top-up action. Buy fare still shows, and in that
                    // case it takes the full row width.
                    if (transportCard.isVisa != true) {
                        ActionCard(
                            icon = painterResource(R.drawable.ic_add_square),
                            text = stringResource(R.string.top_up_card),
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f)
                                .padding(horizontal = 7.5.dp),
                            colors = CardDefaults.cardColors(containerColor = AppColors.TopUpCardBackground),
                            onClick = { onEvent(HomeState.Event.TopUpCard(transportCard)) }
                        )
                    }
                    ActionCard(
                        icon = painterResource(R.drawable.ic_ticket),
                        text = stringResource(R.string.buy_fare),
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .padding(horizontal = 7.5.dp),
                        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
                        onClick = { onEvent(HomeState.Event.BuyFare(transportCard)) }
                    )
                }
            }

            if (selectedCard.value != null) {
                // The condition holds for payment cards as well, since transportCard is then null.
                // So the QR and NFC row is hidden only for Visa transport cards. The row is still
                // laid out when both flags are off, in which case it holds only padding.
                if (transportCard?.isVisa != true) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min)
                            .padding(horizontal = 7.5.dp, vertical = 15.dp)
                    ) {
                        if (isQrPaymentEnabled) {
                            // Light and dark themes use different text and icon colors on the QR
                            // card. Dark mode uses white for both title and subtitle.
                            val isDark = themeColors.isDark
                            val titleColor = if (isDark) Color.White else AppColors.QrTitleLight
                            val subtitleColor = if (isDark) Color.White else AppColors.QrSubtitleLight
                            val iconColor = if (isDark) AppColors.QrIconDark else AppColors.QrIconLight
                            ActionCard(
                                icon = painterResource(R.drawable.ic_qr_code),
                                text = stringResource(R.string.qr_payment),
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1f)
                                    .padding(horizontal = 7.5.dp),
                                subtitle = stringResource(R.string.bus_and_metro),
                                titleColor = titleColor,
                                subtitleColor = subtitleColor,
                                iconColor = iconColor,
                                colors = CardDefaults.cardColors(containerColor = themeColors.qrCardBackground),
                                onClick = {
                                    onEvent(HomeState.Event.QrPayment(uiState.cards.getOrNull(pagerState.currentPage)))
                                }
                            )
                        }
                        if (isBrivaLixEnabled) {
                            ActionCard(
                                icon = painterResource(R.drawable.ic_nfc),
                                text = stringResource(R.string.nfc_payment),
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1f)
                                    .padding(horizontal = 7.5.dp),
                                subtitle = stringResource(R.string.bus_and_metro),
                                colors = CardDefaults.cardColors(containerColor = AppColors.NfcCardBackground),
                                onClick = {
                                    onEvent(HomeState.Event.BrivaLix(uiState.cards.getOrNull(pagerState.currentPage)))
                                }
                            )
                        }
                    }
                }
            } else {
                // This branch is the trailing page with no card. It offers creating a virtual card
                // or topping up a card without saving it.
                PrimaryButton(
                    text = stringResource(R.string.create_virtual_card),
                    onClick = { onEvent(HomeState.Event.CreateVirtualCard) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 16.dp)
                )
                Text(
                    text = stringResource(R.string.top_up_atto_card),
                    modifier = Modifier.padding(start = 25.dp, top = 20.dp, end = 25.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = stringResource(R.string.you_can_top_up_card_without_saving),
                    modifier = Modifier.padding(start = 25.dp, top = 12.dp, end = 25.dp),
                    fontWeight = p9_2.a(),
                    style = MaterialTheme.typography.bodyMedium
                )
                // The field is disabled and never edited, and acts as a button. clip comes before
                // clickable so the press feedback stays inside the rounded shape.
                InputField(
                    value = TextFieldValue(),
                    onValueChange = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 25.dp, top = 24.dp, end = 25.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .clickable(onClick = onTopUpWithoutSavingClick),
                    enabled = false,
                    placeholder = stringResource(R.string.transport_card_number)
                )
            }

            // only the tickets that belong to the selected card
            val filteredTickets by remember(selectedCard.value, userActiveTickets.value) {
                // Matches by number. The predicate reads selectedCard.value when the remember
                // block runs, and the block runs again whenever the selected card or the ticket
                // data changes.
                val belongsToSelectedCard = { ticket: Ticket ->
                    ticket.cardNumber == selectedCard.value?.number
                }
                val tickets = userActiveTickets.value
                // Null lists from the source become empty lists, so CardsList always receives
                // three non-null lists.
                mutableStateOf(
                    UserActiveTickets(
                        tickets.active?.filter(belongsToSelectedCard) ?: emptyList(),
                        tickets.inactive?.filter(belongsToSelectedCard) ?: emptyList(),
                        tickets.autoRenewal?.filter(belongsToSelectedCard) ?: emptyList()
                    )
                )
            }
            CardsList(filteredTickets, onTicketClick, Modifier.padding(top = 16.dp))
        }

        // Drawn after the scrolling column so that it appears above the content at the top center
        // of the screen.
        PullRefreshIndicator(
            refreshing = uiState.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )

        // onSizeChanged is first in the chain, so the reported height is the header's full
        // laid-out height. That height drives the column's top padding. shadow, background and
        // clip then all use the same bottom-rounded shape.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { headerHeight.intValue = it.height }
                .shadow(8.dp, headerShape)
                .background(MaterialTheme.colorScheme.background, headerShape)
                .clip(headerShape)
        ) {
            CardsHeader(onBackPressed = onBackPressed)
        }
    }
}
