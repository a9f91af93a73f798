@file:Suppress("UNCHECKED_CAST", "FunctionName")

package app.cards5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppColors

/**
 * The R8-merged class of the app's small shared composables, called with the Composer (from Java
 * too). Only the members the screens call are here.
 */
object TransitComposablesKt {
    /**
     * The scaffolds' snackbar slot (ActivityContentLambda kinds 0, 3, 5, 9): Material 3's SnackbarHost
     * over [hostState].
     */
    @JvmStatic
    @Composable
    fun SnackbarHostPrimary(hostState: androidx.compose.material3.SnackbarHostState, modifier: Modifier?) =
        androidx.compose.material3.SnackbarHost(hostState, modifier ?: Modifier)

    /** The same slot for ActivityContentLambda kinds 1 and 7 (a guess: drawn as the primary one). */
    @JvmStatic
    @Composable
    fun SnackbarHostSecondary(hostState: androidx.compose.material3.SnackbarHostState, modifier: Modifier?) =
        androidx.compose.material3.SnackbarHost(hostState, modifier ?: Modifier)


    /** One card's row (app.parking.CardAction's second kind): the same card item as CardScreens.CardItem. */
    @JvmStatic
    fun CardItem(card: uz.atto.android.core.models.cards.AbstractCard, modifier: Modifier, composer: Composer, changed: Int) =
        cards.CardItem(card, modifier, composer, changed)

    /** The Material 2 scaffolds' snackbar slot (ParameterizedContent kind 16): SnackbarHost over [hostState]. */
    @JvmStatic
    fun SnackbarHost(hostState: androidx.compose.material.SnackbarHostState, modifier: Modifier, composer: Composer, changed: Int) {
        val host: @Composable () -> Unit = { androidx.compose.material.SnackbarHost(hostState, modifier) }
        (host as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * A ticket's card (app.tickets' TicketCard) inside [modifier] (ParameterizedContent's default
     * kind); the hub passes no click action, so a tap does nothing.
     */
    @JvmStatic
    fun TicketCard(ticket: uz.atto.android.core.models.tickets.Ticket, modifier: Modifier, composer: Composer, changed: Int) {
        val card: @Composable () -> Unit = { Box(modifier) { app.tickets.TicketCard(ticket) {} } }
        (card as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The station picker's favourite-station row (stations.StationRowWide; MetroStationContent kind 0 restarts it). */
    @JvmStatic
    fun StationRowWide(station: uz.atto.android.core.models.stations.MetroStation, modifier: Modifier, composer: Composer, changed: Int) =
        stations.StationRowWide(station, modifier, composer, changed)

    /** The station picker's nearby-station row (stations.StationRowCompact; MetroStationContent kind 1). */
    @JvmStatic
    fun StationRowCompact(station: uz.atto.android.core.models.stations.MetroStation, modifier: Modifier, composer: Composer, changed: Int) =
        stations.StationRowCompact(station, modifier, composer, changed)

    /** The station picker's last-travelled-station row (stations.StationRow; MetroStationContent's other kinds). */
    @JvmStatic
    fun StationRow(station: uz.atto.android.core.models.stations.MetroStation, modifier: Modifier, composer: Composer, changed: Int) =
        stations.StationRow(station, modifier, composer, changed)

    /** One labelled line of a receipt: app.coroutines2's InfoRow (label left, value right, divider). */
    @JvmStatic
    fun InfoRow(label: String, value: String, modifier: Modifier, composer: Composer, changed: Int) {
        val row: @Composable () -> Unit = { app.coroutines2.InfoRow(label, value, modifier) }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The status bar of [activity] in the theme [colors]: the screen's background colour, with dark
     * icons on a light theme and light icons on a dark one.
     */
    @JvmStatic
    fun StatusBarTheme(activity: android.app.Activity, colors: theme.ThemeColors, composer: Composer, changed: Int) {
        val effect: @Composable () -> Unit = {
            androidx.compose.runtime.SideEffect {
                val window = activity.window
                @Suppress("DEPRECATION")
                window.statusBarColor = android.graphics.Color.argb(
                    (colors.background.alpha * 255).toInt(), (colors.background.red * 255).toInt(),
                    (colors.background.green * 255).toInt(), (colors.background.blue * 255).toInt(),
                )
                androidx.core.view.WindowCompat.getInsetsController(window, window.decorView)
                    .isAppearanceLightStatusBars = !colors.isDark
            }
        }
        (effect as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The dots of a pager, one a page, the current one in [activeColor]; a colour of 0 (which no
     * caller means as transparent) takes the app's accent or muted colour.
     */
    @JvmStatic
    fun PagerIndicator(
        pagerState: PagerState, modifier: Modifier, activeColor: Long, inactiveColor: Long, composer: Composer, changed: Int,
    ) {
        val dots: @Composable () -> Unit = { PagerDots(pagerState, modifier, activeColor, inactiveColor) }
        (dots as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun PagerDots(pagerState: PagerState, modifier: Modifier, activeColor: Long, inactiveColor: Long) {
        val active = if (activeColor == 0L) AppColors.accent else Color(activeColor.toULong())
        val inactive = if (inactiveColor == 0L) AppColors.muted else Color(inactiveColor.toULong())
        Row(modifier.padding(vertical = 16.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (page in 0 until pagerState.pageCount) {
                Box(
                    Modifier.size(8.dp)
                        .background(if (page == pagerState.currentPage) active else inactive, CircleShape)
                )
            }
        }
    }

    /**
     * The top-up sheet's amount field and button ([app.cards5.TopUpAmountField]) in its Composer form, as its
     * restart lambda (ViewLambda) calls it; colours come packed, bit 9 of [defaults] leaves the modifier out.
     */
    @JvmStatic
    fun TopUpAmountField(
        amountText: androidx.compose.ui.text.input.TextFieldValue, onAmountTextChange: Function1<*, *>, isError: Boolean,
        onClear: Function0<*>, buttonContentColor: Long, enabled: Boolean, onTopUpClick: Function0<*>, label: String,
        buttonContainerColor: Long, modifier: Modifier?, focusRequester: androidx.compose.ui.focus.FocusRequester,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val field: @Composable () -> Unit = {
            app.cards5.TopUpAmountField(
                amountText, onAmountTextChange as (androidx.compose.ui.text.input.TextFieldValue) -> Unit, isError,
                onClear as () -> Unit, Color(buttonContentColor.toULong()), enabled, onTopUpClick as () -> Unit, label,
                Color(buttonContainerColor.toULong()),
                if (defaults and (1 shl 9) == 0 && modifier != null) modifier else Modifier, focusRequester,
            )
        }
        (field as (Composer, Int) -> Unit)(composer, 0)
    }
}
