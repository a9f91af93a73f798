/*
 * Builds the bus-ticket payment screen in Compose. PaymentMethodsScreen collects station, trip,
 * seat and card state from BusTicketViewModel and passes plain values and view-model callbacks
 * into TripPaymentContent. TripPaymentContent derives the direction text, date, per-ticket price
 * and total from those values. It shows a fixed header with the total, a scrollable trip summary,
 * and then one of two payment paths. With an empty card list, an inline card form is validated and
 * its three strings go to onAmountChange; otherwise a card selector and pay button overlay the
 * bottom and pass the selected card to onPayWithCard.
 */
@file:JvmName("PaymentScreens")

package app.fenrafen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.common.AppColors
import app.common.AppIcons
import app.common.Border
import app.common.ButtonBackground
import app.common.AppTheme
import app.common.KeyedEffect
import app.common.Label
import app.common.AppFontFamily as appFontFamily
import app.common.nonScaledSp
import app.common.textPrimaryColor as primaryTextColor
import app.common.textSecondaryColor as secondaryTextColor
import app.common.textFieldColors
import cardinputs.AppTextField
import app.parking.CardSelector
import app.ui.flow.InfoRow as TripInfoRow
import app.hybrid.Formatters
import app.tickets.BusTicketViewModel
import app.tickets.loadUserCards
import app.tickets.onSelectCard
import app.tickets.payOrder
import app.tickets.savedCards
import java.math.BigDecimal
import java.util.Locale
import uz.atto.android.core.models.bus_tickets.BusSeat
import uz.atto.android.core.models.bus_tickets.BusStation
import uz.atto.android.core.models.bus_tickets.BusTrip
import uz.atto.android.core.models.cards.AbstractCard
import uz.genesis.asop.R

/**
 * Holds no state except the card form fields. Everything it shows comes from its parameters, and
 * every user action leaves through a callback, so the caller alone decides what paying, adding a
 * card or going back does.
 */
@Composable
fun TripPaymentContent(
    locale: Locale,
    origin: BusStation?,
    destination: BusStation?,
    trip: BusTrip?,
    seats: List<BusSeat>,
    passengers: List<AbstractCard>,
    order: AbstractCard?,
    onNavigateBack: () -> Unit,
    onAddCard: () -> Unit,
    onShowQr: () -> Unit,
    onAmountChange: (String, String, String) -> Unit,
    onCardIdChange: (AbstractCard) -> Unit,
    onPayWithCard: (AbstractCard) -> Unit,
    modifier: Modifier = Modifier
) {
    // Joins the two station names, read in the given locale, with a spaced em dash. A null station
    // adds an empty string, so with no origin the text starts with the separator. It is recomputed
    // only when a station or the locale changes.
    val direction = remember(origin, destination, locale) {
        (origin?.getName(locale) ?: "") + " \u2014 " + (destination?.getName(locale) ?: "")
    }

    // Reparses the departure time from the "yyyy-MM-dd HH:mm:ss" pattern into a short day, month,
    // weekday and time form. A null trip, or a null result from the formatter, yields an empty
    // string.
    val date = remember(trip) {
        Formatters.formatDate(
            "yyyy-MM-dd HH:mm:ss",
            "d MMM, EE HH:mm",
            trip?.departureTime
        ) ?: ""
    }

    // Captured here because getString is called inside remember's calculation lambda, which is not
    // composable, so stringResource cannot be used there.
    val context = LocalContext.current

    // Single-ticket price with the service fee included, wrapped in the sum_format string. A
    // missing trip or price shows zero.
    val ticketPrice = remember(trip) {
        val price = trip?.priceWithServiceFee ?: BigDecimal.ZERO
        context.getString(R.string.sum_format, Formatters.formatAmount(price))
    }
    // The total is the per-ticket price times the seat count, multiplied in BigDecimal so no
    // floating-point rounding happens before formatting. For example, a price of 45000 with 3
    // seats gives 135000, which is then passed to formatAmount. No seats gives zero. It is keyed
    // on both trip and seats, so changing the seats updates the header.
    val total = remember(trip, seats) {
        val price = trip?.priceWithServiceFee ?: BigDecimal.ZERO
        Formatters.formatAmount(price.multiply(BigDecimal.valueOf(seats.size.toLong())))
    }
    // The passenger count shown in the summary is the number of seats, not the size of the
    // passengers list.
    val totalPassenger = seats.size

    // Ekran ochilganda bir marta chaqiriladi
    LaunchedEffect(Unit) {
        // Keyed on Unit, so recomposition never repeats this call; it runs again only if this
        // content leaves composition and enters it again.
        onShowQr()
    }

    // The Box lets the card selector column at its end be drawn on top of the scrolling content,
    // aligned to the bottom. imePadding lifts the whole screen above the keyboard while the card
    // form is being typed into.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .imePadding()
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The header sits outside the scroll column, so the back arrow and the total stay
            // visible while the summary and form scroll.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.container.primary)
                    .statusBarsPadding()
            ) {
                // Clipping to a circle before clickable keeps the touch ripple round around the
                // arrow.
                Icon(
                    imageVector = AppIcons.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 4.dp, top = 9.dp)
                        .clip(CircleShape)
                        .clickable(onClick = onNavigateBack),
                    tint = AppColors.Label
                )
                Text(
                    text = stringResource(R.string.to_payment),
                    modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 2.dp),
                    color = secondaryTextColor(),
                    fontSize = nonScaledSp(14),
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    lineHeight = nonScaledSp(20)
                )
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The amount and the currency label both align on their first baseline, so the
                    // 40sp figure and the 14sp label sit on one text line despite their sizes.
                    Text(
                        text = total,
                        modifier = Modifier.alignBy(FirstBaseline),
                        color = primaryTextColor(),
                        fontSize = nonScaledSp(40),
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily,
                        lineHeight = nonScaledSp(40)
                    )
                    Text(
                        text = stringResource(R.string.uzs),
                        modifier = Modifier.alignBy(FirstBaseline),
                        color = secondaryTextColor(),
                        fontSize = nonScaledSp(14),
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        lineHeight = nonScaledSp(20)
                    )
                }
                HorizontalDivider(
                    modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 10.dp),
                    color = AppTheme.colors.divider.primary
                )
            }

            // Only this column scrolls. It holds the trip summary, the ticket edge image and, when
            // there are no cards, the card form.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {

                // ─── Chipta ma'lumotlari ───
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppTheme.colors.container.primary)
                ) {
                    TripInfoRow(
                        painterResource(R.drawable.ic_direction),
                        stringResource(R.string.direction),
                        direction,
                        Modifier.padding(horizontal = 20.dp, vertical = 10.dp)
                    )
                    TripInfoRow(
                        painterResource(R.drawable.ic_calendar_v2),
                        stringResource(R.string.trip_date),
                        date,
                        Modifier.padding(horizontal = 20.dp, vertical = 10.dp)
                    )
                    TripInfoRow(
                        painterResource(R.drawable.ic_wallet),
                        stringResource(R.string.one_ticket_price),
                        ticketPrice,
                        Modifier.padding(horizontal = 20.dp, vertical = 10.dp)
                    )
                    // The larger vertical padding on this last row leaves space before the ticket
                    // edge image.
                    TripInfoRow(
                        painterResource(R.drawable.ic_passengers),
                        stringResource(R.string.railways_passengers),
                        totalPassenger.toString(),
                        Modifier.padding(horizontal = 20.dp, vertical = 20.dp)
                    )
                }

                // The color is read once during composition and captured by the draw lambda below,
                // which runs later in the draw phase.
                val ticketColor = AppTheme.colors.container.primary
                Image(
                    painter = painterResource(R.drawable.img_ticket_bottom_edge),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .drawBehind {
                            // Fills only the upper half behind the image with the summary's
                            // container color. Anything the edge image leaves transparent there
                            // blends into the block above, while the lower half shows the screen
                            // background.
                            drawRect(color = ticketColor, size = size.copy(height = size.height / 2))
                        },
                    contentScale = ContentScale.FillWidth,
                    colorFilter = ColorFilter.tint(AppTheme.colors.container.primary)
                )

                // Saqlangan karta yo'q bo'lsa, yangi karta ma'lumotlari kiritiladi
                if (passengers.isEmpty()) {
                    // These fields are remembered inside the if branch, so their text is lost
                    // whenever the branch leaves composition, for example if cards appear and the
                    // list later becomes empty again.
                    var cardNumber by remember { mutableStateOf(TextFieldValue()) }
                    var cardExpiry by remember { mutableStateOf(TextFieldValue()) }
                    // The phone field starts with a prefix already typed, and that prefix is part
                    // of the text handed to the validator and to onAmountChange.
                    var cardPhoneNumber by remember { mutableStateOf(TextFieldValue("+998")) }

                    Column(
                        modifier = Modifier.background(AppTheme.colors.surface.primary)
                    ) {
                        // Maps a field key to its error message. A message shows under a field
                        // only if the validator's map uses exactly the key that field reads:
                        // "cardNumber", "cardExpiry" or "cardPhoneNumber".
                        var cardErrors by remember { mutableStateOf(emptyMap<String, String>()) }

                        Text(
                            text = stringResource(R.string.card_number),
                            modifier = Modifier.padding(start = 16.dp, top = 28.dp, end = 16.dp, bottom = 8.dp),
                            color = AppColors.Label,
                            fontSize = nonScaledSp(14),
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            lineHeight = nonScaledSp(20)
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // The weights of 2 and 1 give the number field twice the width of the
                            // expiry field in the shared row.
                            AppTextField(
                                value = cardNumber,
                                onValueChange = { cardNumber = it },
                                modifier = Modifier.weight(2f),
                                error = cardErrors["cardNumber"],
                                label = stringResource(R.string.card_number),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                                colors = AppTheme.colors.textFieldColors().copy(
                                    focusedTextColor = primaryTextColor(),
                                    unfocusedTextColor = primaryTextColor()
                                )
                            )
                            AppTextField(
                                value = cardExpiry,
                                onValueChange = { cardExpiry = it },
                                modifier = Modifier.weight(1f),
                                error = cardErrors["cardExpiry"],
                                label = stringResource(R.string.expiry),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                                colors = AppTheme.colors.textFieldColors().copy(
                                    focusedTextColor = primaryTextColor(),
                                    unfocusedTextColor = primaryTextColor()
                                )
                            )
                        }
                        // Unlike the two fields above, this one passes no label.
                        AppTextField(
                            value = cardPhoneNumber,
                            onValueChange = { cardPhoneNumber = it },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 4.dp),
                            error = cardErrors["cardPhoneNumber"],
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                            colors = AppTheme.colors.textFieldColors().copy(
                                focusedTextColor = primaryTextColor(),
                                unfocusedTextColor = primaryTextColor()
                            )
                        )

                        // The context is read during composition so that the onClick lambda, which
                        // is not composable, can hand it to the validator.
                        val localContext = LocalContext.current
                        // Each press replaces the whole error map, so a corrected field's message
                        // clears only on the next press. The three raw texts go to onAmountChange,
                        // in number, expiry, phone order, only when validation returns an empty
                        // map.
                        Button(
                            onClick = {
                                val errors = CardFormValidator.validate(
                                    localContext,
                                    cardNumber.text,
                                    cardExpiry.text,
                                    cardPhoneNumber.text
                                )
                                cardErrors = errors
                                if (errors.isEmpty()) {
                                    onAmountChange(cardNumber.text, cardExpiry.text, cardPhoneNumber.text)
                                }
                            },
                            modifier = Modifier
                                .navigationBarsPadding()
                                .padding(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 20.dp)
                                .fillMaxWidth(),
                            shape = RoundedCornerShape(16.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = AppColors.ButtonBackground),
                            contentPadding = PaddingValues(16.dp)
                        ) {
                            Text(text = stringResource(R.string.to_payment))
                        }
                    }
                }
            }
        }

        // Drawn last in the Box, so it sits above the scroll content at the bottom edge. It is
        // empty when there are no cards, which leaves the inline form's own button as the only pay
        // action.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter)
        ) {
            if (passengers.isNotEmpty()) {
                // The selector gets the card list and the current selection; a pick is forwarded
                // to onCardIdChange, and its add action goes straight to onAddCard.
                CardSelector(
                    passengers,
                    order,
                    { onCardIdChange(it) },
                    onAddCard,
                    Modifier
                        .padding(horizontal = 12.dp)
                        .border(1.dp, AppColors.Border, RoundedCornerShape(20.dp))
                )
                // If no card is selected (order is null), pressing does nothing; otherwise the
                // selected card is passed to onPayWithCard.
                Button(
                    onClick = { order?.let { onPayWithCard(it) } },
                    modifier = Modifier
                        .navigationBarsPadding()
                        .padding(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 20.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.ButtonBackground),
                    contentPadding = PaddingValues(16.dp)
                ) {
                    Text(text = stringResource(R.string.to_payment))
                }
            }
        }
    }
}

/**
 * Binds BusTicketViewModel to TripPaymentContent. Each flow is collected with
 * collectAsStateWithLifecycle, so collection pauses while the lifecycle is below STARTED, and any
 * new value recomposes the content. Both onAmountChange and onPayWithCard are bound to payOrder
 * references. Kotlin resolves each one by the callback's parameter types: three strings for the
 * form, or one AbstractCard for a saved card. onShowQr is bound to loadUserCards.
 */
@Composable
fun PaymentMethodsScreen(
    viewModel: BusTicketViewModel,
    currentLocale: Locale,
    onNavigateBack: () -> Unit,
    onAddCard: () -> Unit,
    modifier: Modifier
) {
    val origin by viewModel.origin.collectAsStateWithLifecycle()
    val destination by viewModel.destination.collectAsStateWithLifecycle()
    val trip by viewModel.trip.collectAsStateWithLifecycle()
    val seats by viewModel.seats.collectAsStateWithLifecycle()
    // passengers is filled from savedCards and order from selectedCard, so the card selector and
    // the pay button both follow the view model's card state.
    val passengers by viewModel.savedCards.collectAsStateWithLifecycle()
    val order by viewModel.selectedCard.collectAsStateWithLifecycle()

    KeyedEffect(Unit)

    // Olingan ma'lumotlarni asosiy UI komponentiga uzatamiz
    TripPaymentContent(
        locale = currentLocale,
        origin = origin,
        destination = destination,
        trip = trip,
        seats = seats,
        passengers = passengers,
        order = order,
        onNavigateBack = onNavigateBack,
        onAddCard = onAddCard,
        onShowQr = viewModel::loadUserCards,
        onAmountChange = viewModel::payOrder,
        onCardIdChange = viewModel::onSelectCard,
        onPayWithCard = viewModel::payOrder,
        modifier = modifier
    )
}
