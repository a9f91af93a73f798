/*
 * Builds the screen that asks the user to confirm reversing a railway ticket. ReversalScreen gets
 * a Hilt view model and collects its ReversalUiState with the lifecycle. It asks for reversal info
 * for ticketId once on entry and pops the back stack when reversalCompleted emits. It hands state
 * and callbacks to ReversalContent, which holds no state beyond a remembered formatted amount.
 * That layout shows a back icon, a title, a question, a gradient card with the return amount, a
 * timeout warning and a confirm button. The confirm button calls cancelReturnAndNavigate with the
 * two route ids.
 */
@file:JvmName("ReversalScreenKt")

package app.ui.flow

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.colors.AppColors
import app.common.AppTheme
import app.common.spOf
import c5.K
import c5.L
import c5.M
import theme.FontFamilies
import app.hybrid.Formatters
import app.railways.RailwayTicketsViewModel
import app.railways.ReversalUiState
import uz.atto.android.core.models.railways.ReversalInfo
import uz.genesis.asop.R
import n3.H
import n3.x

/**
 * Only the bottom corners are rounded, so the card clipped with this shape keeps square top
 * corners.
 */
private val cornerShape: RoundedCornerShape = RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp)

/**
 * Built once as a top-level value from two fixed colours, this brush fills the reversal_amount
 * title through TextStyle.
 */
val gradientBrush: Brush = tc.a0_2.c(
    listOf(
        Color(0xFFCC313B),
        Color(0xFF3131CC)
    )
)

@Composable
fun ReversalContent(
    uiState: ReversalUiState,
    onCancelClick: () -> Unit,
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val reversalInfo: ReversalInfo? = uiState.reversalInfo
    // The remember is keyed on retTariff, so formatting reruns only when the tariff changes. A
    // null reversalInfo or a null retTariff shows "0", for example while data is still loading.
    val amount: String = remember(reversalInfo?.retTariff) {
        reversalInfo?.retTariff?.let { Formatters.formatAmount(it) } ?: "0"
    }
    // This brush is rebuilt on every recomposition from the theme background and the same colour
    // at 80% alpha, and it is painted behind the card.
    val backgroundBrush = tc.a0_2.e(
        listOf(AppTheme.colors.background, AppTheme.colors.background.copy(alpha = 0.8f))
    )

    Column(
        modifier = s1.d_2.k(
            modifier
                .fillMaxSize()
                .background(AppTheme.colors.background)
                .verticalScroll(rememberScrollState())
        ),
        verticalArrangement = s1.h.c,
        horizontalAlignment = n3.c_2.Y,
    ) {
        // clip comes before clickable, so the press ripple stays inside the circle. The tap reuses
        // onCancelClick, which pops the back stack in ReversalScreen.
        Icon(
            imageVector = gc.sh_2.a(),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp, top = 9.dp)
                .clip(CircleShape)
                .clickable(onClick = onCancelClick),
            tint = AppColors.backIconTint
        )

        Text(
            text = stringResource(R.string.reverse_ticket),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
            color = AppTheme.colors.text.primary,
            fontSize = spOf(24),
            fontWeight = c5.t_2.M,
            fontFamily = FontFamilies.mainFamily,
            lineHeight = spOf(32)
        )

        Text(
            text = stringResource(R.string.do_you_want_to_reverse_ticket),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppTheme.colors.text.secondary,
            fontSize = spOf(14),
            fontWeight = c5.t_2.K,
            fontFamily = FontFamilies.mainFamily,
            lineHeight = spOf(20)
        )

        // Card with the gradient background showing the amount to be returned
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .padding(horizontal = 12.dp)
                .clip(cornerShape)
                .drawBehind { drawRect(brush = backgroundBrush) }
                .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 32.dp)
        ) {
            // The card's modifier order matters. The 12 dp padding comes before clip, so the card
            // is inset from the screen edges. drawBehind comes after clip, so the gradient follows
            // the rounded bottom. The last padding comes after drawing, so the content is inset
            // while the background still fills the whole card.
            Image(
                painter = painterResource(R.drawable.ic_reverse_ticket),
                contentDescription = null,
                modifier = Modifier.size(24.dp).align(n3.c_2.x)
            )

            Column(
                modifier = Modifier.align(n3.c_2.H),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = n3.c_2.Y,
            ) {
                // No color is passed here, because the brush in TextStyle paints the glyphs with
                // gradientBrush.
                Text(
                    text = stringResource(R.string.reversal_amount),
                    fontSize = spOf(28),
                    fontWeight = c5.t_2.L,
                    fontFamily = FontFamilies.mainFamily,
                    lineHeight = spOf(32),
                    style = TextStyle(brush = gradientBrush)
                )

                // Both texts use alignByBaseline, so the 40 sp amount and the 14 sp currency label
                // share one baseline despite their different sizes.
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = n3.c_2.M) {
                    Text(
                        text = amount,
                        modifier = Modifier.alignByBaseline(),
                        color = AppTheme.colors.text.primary,
                        fontSize = spOf(40),
                        fontWeight = c5.t_2.M,
                        fontFamily = FontFamilies.mainFamily,
                        lineHeight = spOf(40)
                    )

                    Text(
                        text = stringResource(R.string.uzs),
                        modifier = Modifier.alignByBaseline(),
                        color = AppTheme.colors.text.secondary,
                        fontSize = spOf(14),
                        fontWeight = c5.t_2.L,
                        fontFamily = FontFamilies.mainFamily,
                        lineHeight = spOf(20)
                    )
                }
            }

            // The question icon has no click handler and only decorates the card corner.
            Icon(
                painter = painterResource(R.drawable.ic_question),
                contentDescription = null,
                modifier = Modifier.size(36.dp).align(n3.c_2.L),
                tint = AppTheme.colors.text.primary
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // Padding before background leaves an outer margin around the rounded fill, and the
        // padding after it insets the text inside the fill.
        Text(
            text = stringResource(R.string.reversal_timeout_warning),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 20.dp)
                .background(AppColors.warningBackground, RoundedCornerShape(12.dp))
                .padding(12.dp),
            color = AppTheme.colors.warning,
            fontSize = spOf(14),
            fontWeight = c5.t_2.K,
            fontFamily = FontFamilies.mainFamily,
            lineHeight = spOf(20)
        )

        // The button is enabled only when uiState.order exists and has a non-null orderId. The
        // click itself uses the orderId route argument, not the order in uiState.
        Button(
            onClick = onConfirmClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 40.dp),
            enabled = uiState.order?.orderId != null,
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.buttonContainer),
            contentPadding = PaddingValues(16.dp),
        ) {
            // The label reuses the title string.
            Text(text = stringResource(R.string.reverse_ticket))
        }
    }
}

@Composable
fun ReversalScreen(
    orderId: String,
    ticketId: String,
    navController: NavController,
    modifier: Modifier = Modifier,
) {
    // hiltViewModel scopes the view model to the current ViewModelStoreOwner, so it outlives
    // recompositions of this screen.
    val viewModel: RailwayTicketsViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED. Reading uiState.value when calling
    // ReversalContent makes this function recompose on each new state.
    val uiState: State<ReversalUiState> = viewModel.uiState.collectAsStateWithLifecycle()
    // The lambda only uses navController, but orderId is also a key, so a new orderId gives a new
    // lambda instance.
    val onCancelClick: () -> Unit = remember(navController, orderId) {
        { navController.popBackStack() }
    }

    // The Unit key runs the load once each time the screen enters composition. A later change to
    // ticketId does not trigger a reload, and disposal does nothing.
    DisposableEffect(Unit) {
        viewModel.loadReversalInfo(ticketId)
        onDispose { }
    }
    LaunchedEffect(Unit) {
        // The collection lasts as long as this composition. Every emission pops the back stack
        // through the same callback as the back icon, and leaving composition cancels the
        // collector.
        viewModel.reversalCompleted.collect { onCancelClick() }
    }

    ReversalContent(
        uiState = uiState.value,
        onCancelClick = onCancelClick,
        onConfirmClick = { viewModel.cancelReturnAndNavigate(orderId, ticketId) },
        modifier = modifier,
    )
}
