package app.cards2

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.cards5.PaymentCardView
import app.common.makeShortToast
import app.compose.FacePayContent
import app.di.AdsManager
import app.transit.AbstractCardWrapper
import app.transit.AddCardRequested
import app.transit.CardAmountEvent
import app.transit.CardNumberAmount
import app.transit.Event
import app.transit.HomeState
import app.transit.TransportCardHolder
import app.transit.TransportCardWrapper
import coil3.compose.AsyncImage
import uz.atto.android.core.models.ads.AdInfo
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.face_pay.FacePayInfo
import uz.atto.android.core.models.palm_pay.JalreVoInfo
import uz.atto.android.core.models.tickets.Ticket
import uz.atto.android.core.models.tickets.UserActiveTickets
import uz.genesis.asop.R

// The names CardsScreen (the Home tab) calls, in its package.

typealias AppSettings = app.di.AppSettings

/** The theme in force (co.LocalThemeState) under the name CardsScreen reads. */
val LocalThemeState: co.LocalThemeState get() = co.LocalThemeState

/** The colour roles of the theme in force. */
fun co.ThemeState.colors(): theme.ThemeColors = theme.ThemeColors(mode)

/** The QR payment tile's background: the theme's card colour. */
val theme.ThemeColors.qrCardBackground: Color get() = cardBackground

/** The cards of the home state (the pager's pages). */
val HomeState.cards: List<AbstractCard> get() = cardList

/** The card list is loading (the pull-to-refresh indicator). */
val HomeState.isRefreshing: Boolean get() = isLoadingCardList

/** The slider ads the home tab shows. */
val AdsManager.ads: State<List<AdInfo>> get() = adsListState

/** The card a ticket is bound to (the ticket's id tag alias, as StateSetter matches tickets to cards). */
val Ticket.cardNumber: String? get() = idTag?.alias

/** The Home tab's fixed colours (action tiles). */
object AppColors {
    val TopUpCardBackground = Color(0xFFE3F2E6)
    val QrTitleLight = Color(0xFF1B1B1F)
    val QrSubtitleLight = Color(0xFF5F6368)
    val QrIconDark = Color.White
    val QrIconLight = Color(0xFF3378B8)
    val NfcCardBackground = Color(0xFFE3ECF7)
}

/**
 * One page of the cards pager: a card, or after the cards the add-card page. A card's tap selects
 * it (AbstractCardWrapper, ActionAdapter kind 5, which nothing else sends): MainActivity keeps it as
 * the selected card, and the main screen shows its actions sheet (history, block, main, remove...).
 */
@Composable
fun CardsPagerPage(page: Int, uiState: HomeState, onEvent: (Event) -> Unit) {
    val card = uiState.cards.getOrNull(page)
    if (card != null) {
        PaymentCardView(card, uiState.isBalanceShown, onClick = { onEvent(AbstractCardWrapper(it)) })
    } else {
        Card(
            onClick = { onEvent(AddCardRequested) },
            modifier = Modifier.fillMaxWidth().height(180.dp),
            shape = RoundedCornerShape(20.dp)
        ) {
            Box(Modifier.fillMaxWidth().height(180.dp), contentAlignment = Alignment.Center) {
                Icon(painterResource(R.drawable.ic_add_square), contentDescription = stringResource(R.string.add_card))
            }
        }
    }
}

/** Centres the pager's dots under the pager. */
@Composable
fun IndicatorContainer(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth().padding(top = 4.dp), contentAlignment = Alignment.Center) { content() }
}

/** The pager's dots (app.cards5's). */
@Composable
fun PagerIndicator(pagerState: PagerState) = app.cards5.PagerIndicator(pagerState)

/** One slider ad: its main image; a tap hands the ad on. */
@Composable
fun AdBanner(ad: AdInfo, onClick: (AdInfo) -> Unit) {
    AsyncImage(
        model = ad.mainImage,
        contentDescription = ad.title,
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxWidth().height(120.dp).clickable { onClick(ad) }
    )
}

/** The face pay button (FacePayContent.showFacePayButton): [facePayInfo] is the link to this card, or null. */
@Composable
fun FacePayButton(facePayInfo: FacePayInfo?, onFacePayCreate: () -> Unit, modifier: Modifier) =
    FacePayContent.showFacePayButton(facePayInfo, onFacePayCreate, modifier, currentComposer, 0)

/** The palm pay button: the palm icon, lit when [jalreVoInfo] (the link to this card) is set. */
@Composable
fun JalreVoButton(jalreVoInfo: JalreVoInfo?, onCreate: () -> Unit, modifier: Modifier) {
    Card(onClick = onCreate, modifier = modifier.fillMaxWidth(), shape = RoundedCornerShape(15.dp)) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            app.jalrevo.ui.JalreVoButton(jalreVoInfo != null)
            Text(stringResource(R.string.palm_pay), Modifier.padding(start = 8.dp))
        }
    }
}

/**
 * Face pay tapped for [card] (the first commit's TransportActionLambda kind 2, in
 * TransportActionLambdaUnreachedCases.kt): off unless face_pay_available; face pay linked to
 * another card asks to move it (CardAmountEvent), otherwise the face pay sheet for this card.
 * The first-use info branch (CardTypeEvent with a face pay type the first commit lacks) is left out.
 */
fun onFacePayClick(settings: AppSettings, context: Context, facePayInfo: FacePayInfo?, card: TransportCard, onEvent: (Event) -> Unit) {
    if (!settings.sharedPreferences().getBoolean("face_pay_available", false)) {
        context.makeShortToast(R.string.chapter_not_available_yet).show()
        return
    }
    val facePayId = facePayInfo?.id
    if (facePayId != null && facePayInfo.transportCard != null && card.number != facePayInfo.transportCard) {
        onEvent(CardAmountEvent(card.number ?: "", facePayId))
    } else {
        onEvent(TransportCardWrapper(card))
    }
}

/** Palm pay tapped for [card] (TransportActionLambda kind 3): the same rules with palm pay's preference and events. */
fun onJalreVoClick(settings: AppSettings, context: Context, jalreVoInfo: JalreVoInfo?, card: TransportCard, onEvent: (Event) -> Unit) {
    if (!settings.sharedPreferences().getBoolean("palm_pay_available", false)) {
        context.makeShortToast(R.string.chapter_not_available_yet).show()
        return
    }
    val jalreVoId = jalreVoInfo?.id
    if (jalreVoId != null && jalreVoInfo.transportCard != null && card.number != jalreVoInfo.transportCard) {
        onEvent(CardNumberAmount(card.number ?: "", jalreVoId))
    } else {
        onEvent(TransportCardHolder(card))
    }
}

/** An action tile: icon, title and an optional subtitle; the whole card is the button. */
@Composable
fun ActionCard(
    icon: Painter,
    text: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    titleColor: Color = Color.Unspecified,
    subtitleColor: Color = Color.Unspecified,
    iconColor: Color = Color.Unspecified,
    colors: CardColors = CardDefaults.cardColors(),
    onClick: () -> Unit,
) {
    Card(onClick = onClick, modifier = modifier, colors = colors, shape = RoundedCornerShape(15.dp)) {
        Column(Modifier.padding(15.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(28.dp),
                tint = if (iconColor == Color.Unspecified) MaterialTheme.colorScheme.primary else iconColor)
            Text(text, color = titleColor, fontWeight = FontWeight.SemiBold)
            if (subtitle != null) Text(subtitle, color = subtitleColor, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The app's primary button (app.ui.components'). */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
    app.ui.components.PrimaryButton(text = text, onClick = onClick, modifier = modifier)

/** A text field with a placeholder. */
@Composable
fun InputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    placeholder: String? = null,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        placeholder = placeholder?.let { { Text(it) } }
    )
}

/** The selected card's tickets: active, inactive and auto-renewed, one row each; a tap hands the ticket on. */
@Composable
fun CardsList(tickets: UserActiveTickets, onTicketClick: (Ticket) -> Unit, modifier: Modifier = Modifier) {
    val all = tickets.active.orEmpty() + tickets.inactive.orEmpty() + tickets.autoRenewal.orEmpty()
    Column(modifier.fillMaxWidth().padding(horizontal = 15.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        all.forEach { ticket ->
            Card(onClick = { onTicketClick(ticket) }, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(15.dp)) {
                Column(Modifier.padding(15.dp)) {
                    Text(ticket.fare?.name ?: "", fontWeight = FontWeight.SemiBold)
                    ticket.expiryDate?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
    }
}

/** The header over the tab: the app's logo and a back button. */
@Composable
fun CardsHeader(onBackPressed: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBackPressed) {
            Icon(painterResource(R.drawable.ic_back), contentDescription = null)
        }
        Image(painterResource(R.drawable.app_logo), contentDescription = null, modifier = Modifier.height(28.dp))
    }
}

/** Keeps the screen on while the Home tab is shown (app.common's). */
@Composable
fun ScreenEffect(vararg keys: Any?) = app.common.ScreenEffect(*keys)
