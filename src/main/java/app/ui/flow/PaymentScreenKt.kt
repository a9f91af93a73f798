/*
 * Renders the payment step for a railway order and connects it to PaymentViewModel.
 * OrderPaymentScreen collects the view model's state, starts loading saved cards and order
 * details, forwards navigation events to the NavController, and passes the state and callbacks to
 * OrderDetailsContent. OrderDetailsContent turns the order details into display strings and shows
 * a header with the total and a list of InfoRow entries. Pinned to the bottom it shows either a
 * manual card form, when no saved cards exist, or a saved-card selector with a pay button. All
 * user input goes back through the callbacks, and the form's error map is the only mutable state
 * held locally.
 */
@file:JvmName("PaymentScreenKt")

package app.ui.flow

import android.widget.Toast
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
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
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import apptheme.ThemeHolder
import cardinputs.AppTextField
import cardinputs.PaymentCardSelector
import theme.FontFamilies
import app.hybrid.Formatters
import java.math.BigDecimal
import java.math.RoundingMode
import palette.AppColors
import app.railways.PaymentUiState
import app.railways.PaymentViewModel
import uikit.ScreenEffect
import uikit.nonScaledSp
import uz.atto.android.core.models.cards.PaymentCard
import uz.genesis.asop.R

/**
 * Shows one labelled fact: the label sits above the value in a column that takes all width left
 * after the icon, so long values wrap beside the icon instead of pushing it aside. The caller's
 * modifier comes before fillMaxWidth, so padding passed in insets the whole row.
 */
@Composable
fun InfoRow(
    icon: Painter,
    label: String,
    value: String,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The description is null because the label text next to the icon already carries the
        // meaning.
        Icon(
            painter = icon,
            contentDescription = null,
            tint = AppColors.InfoIcon
        )

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = label,
                color = ThemeHolder.LocalColors.current.text.secondary,
                fontSize = nonScaledSp(14),
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamilies.main,
                lineHeight = nonScaledSp(20)
            )
            Text(
                text = value,
                color = ThemeHolder.LocalColors.current.text.primary,
                fontSize = nonScaledSp(14),
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamilies.main,
                lineHeight = nonScaledSp(20)
            )
        }
    }
}

/**
 * Holds no data of its own beyond the card form's error map; every change to cards, fields or
 * navigation is reported through the callbacks, and the caller feeds the result back in through a
 * new state.
 */
@Composable
fun OrderDetailsContent(
    state: PaymentUiState,
    onToPayment: () -> Unit,
    onSelectCard: (PaymentCard) -> Unit,
    onAddCard: () -> Unit,
    onUpdateCardInfo: (TextFieldValue, TextFieldValue) -> Unit,
    onUpdateCardPhoneNumber: (TextFieldValue) -> Unit,
    onPayOrder: () -> Unit,
    modifier: Modifier = Modifier
) {
    val orderDetails = state.orderDetails
    // Missing order details show a formatted zero rather than an empty header. The value is
    // recomputed only when the orderDetails value changes under equals.
    val amountText = remember(orderDetails) {
        Formatters.formatAmount(orderDetails?.totalAmount ?: BigDecimal.ZERO)
    }
    // A missing station becomes an empty string, so with no details the row reads " — " with
    // nothing around the dash.
    val route = remember(orderDetails?.departure, orderDetails?.arrival) {
        "${orderDetails?.departure?.station ?: ""} — ${orderDetails?.arrival?.station ?: ""}"
    }
    val date = remember(orderDetails?.departure) {
        // The departure date goes to Formatters.formatDate along with the two patterns shown; a
        // null result leaves only the time. The second pattern ends in a space, which separates
        // the appended time from the date text.
        buildString {
            Formatters.formatDate(
                "dd.MM.yyyy",
                "d MMM, EE ",
                orderDetails?.departure?.date,
                null,
                null
            )?.let { append(it) }
            orderDetails?.departure?.time?.let { append(it) }
        }
    }
    // A missing order or ticket list counts as zero passengers, which the price step below relies
    // on to skip division.
    val ticketCount = remember(orderDetails) { orderDetails?.tickets?.size ?: 0 }
    val context = LocalContext.current
    // Price of one ticket: the total amount split evenly between the passengers
    val totalText = remember(orderDetails) {
        // Example: a total of 100000.00 with 3 tickets gives 33333.33, formatted into the
        // sum_format string.
        val totalAmount = orderDetails?.totalAmount ?: BigDecimal.ZERO
        val count = BigDecimal.valueOf(ticketCount.toLong())
        var price: BigDecimal = BigDecimal.ZERO
        // Both guards keep divide from throwing ArithmeticException on a zero count. The check
        // uses equals, so a zero total with a scale such as 0.00 passes it, but it still divides
        // to a zero price.
        if (totalAmount != BigDecimal.ZERO && count != BigDecimal.ZERO) {
            // divide with a RoundingMode keeps the scale of totalAmount: 100 / 3 gives 33 at scale
            // 0, and 5 / 2 gives 2 because HALF_EVEN rounds 2.5 to the even neighbour.
            price = totalAmount.divide(count, RoundingMode.HALF_EVEN)
        }
        // The string is built once per orderDetails key through the captured context, so a
        // configuration change that keeps the same details does not rebuild it.
        context.getString(R.string.sum_format, Formatters.formatAmount(price))
    }
    val colors = ThemeHolder.LocalColors.current

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background)
            .systemBarsPadding()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.surface.primary)
        ) {
            // clip comes before clickable so the press ripple is confined to a circle. Tapping
            // calls onToPayment, which the screen wires to popping the back stack.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp, top = 9.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onToPayment),
                tint = AppColors.BackIcon
            )
            Text(
                text = stringResource(R.string.to_payment),
                modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 2.dp),
                color = colors.text.secondary,
                fontSize = nonScaledSp(14),
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamilies.main,
                lineHeight = nonScaledSp(20)
            )
            // Both texts align by baseline, so the 14sp currency label sits on the same line as
            // the 40sp amount.
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = amountText,
                    modifier = Modifier.alignByBaseline(),
                    color = colors.text.primary,
                    fontSize = nonScaledSp(40),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamilies.main,
                    lineHeight = nonScaledSp(40)
                )
                Text(
                    text = stringResource(R.string.uzs),
                    modifier = Modifier.alignByBaseline(),
                    color = colors.text.secondary,
                    fontSize = nonScaledSp(14),
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamilies.main,
                    lineHeight = nonScaledSp(20)
                )
            }
            HorizontalDivider(
                modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 10.dp),
                color = colors.divider.primary
            )
        }
        // weight(1f) gives this Box all height left under the header. Its two children overlap,
        // and the payment column, added second, is drawn on top of the details when space runs
        // short.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            Column(modifier = Modifier) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colors.surface.primary)
                ) {
                    InfoRow(
                        icon = painterResource(R.drawable.ic_direction),
                        label = stringResource(R.string.direction),
                        value = route,
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp)
                    )
                    InfoRow(
                        icon = painterResource(R.drawable.ic_calendar_v2),
                        label = stringResource(R.string.trip_date),
                        value = date,
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp)
                    )
                    InfoRow(
                        icon = painterResource(R.drawable.ic_wallet),
                        label = stringResource(R.string.one_ticket_price),
                        value = totalText,
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp)
                    )
                    InfoRow(
                        icon = painterResource(R.drawable.ic_passengers),
                        label = stringResource(R.string.railways_passengers),
                        value = ticketCount.toString(),
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 20.dp)
                    )
                }
                // The image is tinted with the container colour so the ticket edge matches the
                // current theme.
                Image(
                    painter = painterResource(R.drawable.img_ticket_bottom_edge),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .drawWithContent { drawContent() },
                    contentScale = ContentScale.FillWidth,
                    colorFilter = ColorFilter.tint(colors.container.secondary)
                )
            }
            // Aligned to the bottom of the Box, so the form or selector stays at the lower edge
            // whatever the details' height.
            Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                // With no saved cards the user types a card by hand; otherwise a saved card is
                // picked from the list.
                if (state.cardList.isEmpty()) {
                    Column(modifier = Modifier.background(colors.cardBackground)) {
                        // The theme's field colours are copied with surface and divider colours,
                        // so focus changes neither the background nor the indicator.
                        val textFieldColors = ThemeHolder.textFieldColors(colors).copy(
                            focusedContainerColor = colors.surface.primary,
                            unfocusedContainerColor = colors.surface.primary,
                            focusedIndicatorColor = colors.divider.primary,
                            unfocusedIndicatorColor = colors.divider.primary
                        )
                        // Keys are the field names cardNumber, cardExpiry and cardPhoneNumber. The
                        // map is remembered inside this branch, so it is dropped once saved cards
                        // appear. Editing a field does not clear its error; only the next press of
                        // the button replaces the map.
                        var cardErrors by remember { mutableStateOf(emptyMap<String, String>()) }
                        Text(
                            text = stringResource(R.string.card_number),
                            modifier = Modifier.padding(start = 16.dp, top = 28.dp, end = 16.dp, bottom = 8.dp),
                            color = AppColors.CardLabel,
                            fontSize = nonScaledSp(14),
                            fontWeight = FontWeight.Medium,
                            fontFamily = FontFamilies.label,
                            lineHeight = nonScaledSp(20)
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // onUpdateCardInfo always receives both fields: a new number is paired
                            // with the current expiry from state, and the expiry field below does
                            // the reverse.
                            AppTextField(
                                state.cardNumber,
                                { onUpdateCardInfo(it, state.cardExpiry) },
                                Modifier.weight(2f),
                                error = cardErrors["cardNumber"],
                                label = stringResource(R.string.card_number),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                                colors = textFieldColors
                            )
                            AppTextField(
                                state.cardExpiry,
                                { onUpdateCardInfo(state.cardNumber, it) },
                                Modifier.weight(1f),
                                error = cardErrors["cardExpiry"],
                                label = stringResource(R.string.expiry),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                                colors = textFieldColors
                            )
                        }
                        AppTextField(
                            state.cardPhoneNumber,
                            onUpdateCardPhoneNumber,
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 20.dp),
                            error = cardErrors["cardPhoneNumber"],
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                            colors = textFieldColors
                        )
                        Button(
                            onClick = {
                                val errors = buildMap {
                                    if (state.cardNumber.text.isEmpty()) {
                                        put("cardNumber", context.getString(R.string.card_number))
                                    }
                                    if (state.cardExpiry.text.isEmpty()) {
                                        put("cardExpiry", context.getString(R.string.expiry))
                                    }
                                }
                                cardErrors = errors
                                if (errors.isEmpty()) onPayOrder()
                            },
                            modifier = Modifier
                                .padding(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 40.dp)
                                .fillMaxWidth(),
                            shape = RoundedCornerShape(16.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = AppColors.PrimaryButton),
                            contentPadding = PaddingValues(16.dp)
                        ) {
                            Text(text = stringResource(R.string.to_payment))
                        }
                    }
                } else {
                    // Selection and adding a card are reported through callbacks; the selector is
                    // given the list and the current selected card from state rather than keeping
                    // its own.
                    PaymentCardSelector(
                        state.cardList,
                        state.selectedCard,
                        { onSelectCard(it) },
                        onAddCard,
                        Modifier
                            .padding(horizontal = 12.dp)
                            .border(1.dp, AppColors.CardBorder, RoundedCornerShape(20.dp))
                    )
                    // This button calls onPayOrder with no local checks, unlike the manual form's
                    // button.
                    Button(
                        onClick = onPayOrder,
                        modifier = Modifier
                            .padding(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 40.dp)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AppColors.PrimaryButton),
                        contentPadding = PaddingValues(16.dp)
                    ) {
                        Text(text = stringResource(R.string.to_payment))
                    }
                }
            }
        }
    }
}

/**
 * Entry point that binds the view model to the content and navigation. collectAsStateWithLifecycle
 * stops collecting while the lifecycle is below STARTED.
 */
@Composable
fun OrderPaymentScreen(
    viewModel: PaymentViewModel,
    navController: NavController,
    orderId: String,
    modifier: Modifier = Modifier
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Keyed on Unit, so cards are loaded once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadCards()
    }
    // Keyed on orderId, so a new id cancels the previous call and fetches that order's details
    // again.
    LaunchedEffect(orderId) {
        viewModel.getOrderDetails(orderId)
    }
    // Collects navigation routes for as long as the screen stays composed; leaving composition
    // cancels the collection.
    LaunchedEffect(Unit) {
        viewModel.navigation.collect { route -> navController.navigate(route) }
    }
    ScreenEffect(Unit)

    OrderDetailsContent(
        state = state,
        onToPayment = { navController.popBackStack() },
        onSelectCard = viewModel::onSelectCard,
        onAddCard = { Toast.makeText(context, R.string.card_number, Toast.LENGTH_SHORT).show() },
        onUpdateCardInfo = viewModel::onUpdateCardInfo,
        onUpdateCardPhoneNumber = viewModel::onUpdateCardPhoneNumber,
        onPayOrder = { viewModel.onPayOrder() },
        modifier = modifier
    )
}
