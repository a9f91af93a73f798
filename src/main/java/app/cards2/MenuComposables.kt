/*
 * Exposes the transport section's Menu tab and its menu card as static functions that take a
 * Composer and a changed value. Each one wraps the composable call in a lambda and runs it with
 * the caller's composer. Menu draws MenuScreen, which shows the user header and then one MenuCard
 * for each section. MenuItemCard unpacks its Long colours and draws the same card on its own. A
 * null modifier becomes Modifier, and a tap hands the section's event object to the onAction
 * callback.
 */
@file:Suppress("UNCHECKED_CAST")

package app.cards2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTheme
import app.transit.HomeState
import app.transit.InstructionsClicked
import app.transit.MetroMapClicked
import app.transit.StationsRequested
import app.transit.TerminalsRequested
import app.transit.TicketsRequested
import app.transit.TransfersRequested
import uz.genesis.asop.R

/**
 * The transport section's Menu tab and its item card, in the compiled form the tab's destination
 * (RouteContentLambda kind 5) and TextFieldContent call them: the arguments, then the composer and
 * the changed flags.
 */
object MenuComposables {

    /**
     * The Menu tab: the signed-in user's name and phone from [homeState], then one card a section
     * (stations, terminals, transfers, tickets, the metro map, instructions); a tap sends that
     * section's event to [onAction] (MainActivity and MainViewModel open it).
     */
    @JvmStatic
    fun Menu(onAction: Function1<*, *>, homeState: HomeState?, modifier: Modifier?, composer: Composer, changed: Int) {
        // The caller's changed value is dropped and 0 is passed. The unchecked cast of onAction
        // holds only if the caller passes a one-argument function that accepts the event objects
        // listed in MenuScreen.
        val content: @Composable () -> Unit = {
            MenuScreen(onAction as (Any?) -> Unit, homeState, modifier ?: Modifier)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** One menu card: [icon] and [title] on [backgroundColor] inside a [borderColor] outline (colours packed). */
    @JvmStatic
    fun MenuItemCard(
        onClick: Function0<*>, icon: Painter, title: String, modifier: Modifier?,
        textColor: Long, backgroundColor: Long, borderColor: Long, composer: Composer, changed: Int,
    ) {
        // Each Long goes through toULong into Color's packed value, so it must hold a Color's
        // value bits and not a 32-bit ARGB number. For example, Color.Red.value.toLong() comes
        // back as Color.Red.
        val content: @Composable () -> Unit = {
            MenuCard(
                onClick as () -> Unit, icon, title, modifier ?: Modifier,
                Color(textColor.toULong()), Color(backgroundColor.toULong()), Color(borderColor.toULong()),
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun MenuScreen(onAction: (Any?) -> Unit, homeState: HomeState?, modifier: Modifier) {
    // Every colour comes from LocalAppTheme, so the screen follows whichever app theme is provided
    // above it.
    val colors = LocalAppTheme.current.colors
    // A null homeState or a null userInfo hides the name and phone header, but the section cards
    // still show.
    val user = homeState?.userInfo
    Column(
        modifier
            .fillMaxSize()
            .background(colors.background)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp, vertical = 24.dp)
    ) {
        if (user != null) {
            // A null name or phone shows as empty text, so the line still takes up its space.
            Text(user.fullName.orEmpty(), color = colors.textPrimary)
            Text(user.phoneNumber.orEmpty(), color = colors.textSecondary, modifier = Modifier.padding(bottom = 16.dp))
        }
        // Each entry is the icon, the title and the event sent on tap, in on-screen order. The
        // metro-line icon is used for both stations and the metro map.
        val items = listOf(
            Triple(R.drawable.ic_metro_line, R.string.stations, StationsRequested),
            Triple(R.drawable.ic_terminal, R.string.terminals, TerminalsRequested),
            Triple(R.drawable.ic_menu_transfers, R.string.transfers, TransfersRequested),
            Triple(R.drawable.ic_reverse_ticket, R.string.tickets, TicketsRequested),
            Triple(R.drawable.ic_metro_line, R.string.metro_map, MetroMapClicked),
            Triple(R.drawable.ic_menu_instructions, R.string.faq, InstructionsClicked),
        )
        for ((icon, title, event) in items) {
            // Cards fill the width with 4dp above and below. The outline is the secondary text
            // colour at 20% alpha.
            MenuCard(
                { onAction(event) }, painterResource(icon), stringResource(title),
                Modifier.fillMaxWidth().padding(vertical = 4.dp),
                colors.textPrimary, colors.surface, colors.textSecondary.copy(alpha = 0.2f),
            )
        }
    }
}

@Composable
private fun MenuCard(
    onClick: () -> Unit, icon: Painter, title: String, modifier: Modifier,
    textColor: Color, backgroundColor: Color, borderColor: Color,
) {
    // Border and background share one shape, so the outline and the fill have the same 12dp
    // corners.
    val shape = RoundedCornerShape(12.dp)
    // Padding comes after clickable, so taps on the 16dp inset also trigger onClick. The padding
    // only moves the content inward.
    Row(
        modifier
            .border(1.dp, borderColor, shape)
            .background(backgroundColor, shape)
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so accessibility services read only the title.
        Image(icon, contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(12.dp))
        Text(title, color = textColor)
    }
}
