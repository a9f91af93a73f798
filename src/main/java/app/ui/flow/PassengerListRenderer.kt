/*
 * Renders one cell of a list whose element type is chosen by an integer mode: passenger cards for
 * modes 0 and 1, menu tiles for mode 2, and ticket cards for any other value. A caller builds one
 * renderer for the list and calls Item for each position. For passengers, that position picks both
 * the element and the avatar colour. Every card reports taps through the single onClick callback,
 * passing the tapped element.
 */
package app.ui.flow

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cards2.MenuItem2
import app.dimens.nonScaledSp
import app.fonts.appFontFamily
import app.theme.LocalAppColors
import app.tickets.TicketCard
import app.fenrafen.primary
import com.google.android.gms.internal.mlkit_vision_face_bundled.MenuItemCard
import uz.atto.android.core.models.railways.Passenger
import uz.atto.android.core.models.tickets.Ticket
import uz.genesis.asop.R

/** The companions grid's card shape: the companions sheet's 16 % corners (CompanionsScreen). */
private val cardShape = androidx.compose.foundation.shape.RoundedCornerShape(16)

/**
 * Elements are held as Any, so each branch of Item casts them. Every element must match its mode's
 * type, or the cast throws ClassCastException.
 */
class PassengerListRenderer(
    private val mode: Int,
    private val passengers: List<Any>,
    private val onClick: (Any) -> Unit,
) {
    @Composable
    fun Item(index: Int) {
        when (mode) {
            0, 1 -> {
                val passenger = passengers[index] as Passenger
                PassengerRow(passenger, index)
            }

            2 -> {
                val item = passengers[index] as MenuItem2
                // The icon and title are resource ids resolved here, and a tap passes the
                // MenuItem2 itself back.
                MenuItemCard(
                    painterResource(item.icon),
                    stringResource(item.title),
                    { onClick(item) },
                    Modifier.fillMaxSize(),
                )
            }

            else -> {
                val ticket = passengers[index] as Ticket
                // Padding comes before clickable, so the 15 dp side margins and the 16 dp bottom
                // margin lie outside the tap area.
                TicketCard(
                    ticket,
                    Modifier
                        .padding(start = 15.dp, end = 15.dp, bottom = 16.dp)
                        .clickable { onClick(passengers[index]) }
                )
            }
        }
    }

    // With a five-colour palette, index 7 takes colour 7 % 5 = 2, so rows 2, 7 and 12 share a
    // colour.
    @Composable
    private fun PassengerRow(passenger: Passenger, index: Int) {
        // Avatar colour cycles through the palette by list position
        val backgroundColor = avatarColors[index % avatarColors.size]
        val shadowColor = LocalAppColors.current.shadow
        // Clip keeps the tap ripple inside the rounded corners. Because clickable comes before
        // padding, the 16 dp inner padding is tappable too.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(4.dp, cardShape, clip = true, ambientColor = shadowColor, spotColor = shadowColor)
                .clip(cardShape)
                .background(LocalAppColors.current.background.primary, cardShape)
                .clickable { onClick(passenger) }
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .background(backgroundColor, shape = CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // A first name starting with K shows K; a null or empty first name leaves the
                // circle blank.
                Text(
                    passenger.firstname?.firstOrNull()?.toString() ?: "",
                    color = Color.White,
                    fontSize = 24.nonScaledSp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    lineHeight = 32.nonScaledSp
                )
            }
            Text(
                passenger.firstname ?: "",
                modifier = Modifier.padding(top = 12.dp),
                color = LocalAppColors.current.text.primary,
                fontSize = 18.nonScaledSp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 24.nonScaledSp
            )
            // Only the exact codes M and F are translated. Any other value, including null, gives
            // an empty string, so the line starts with a space and a bullet.
            val sex = when (passenger.sex) {
                "M" -> stringResource(R.string.male)
                "F" -> stringResource(R.string.female)
                else -> ""
            }
            Text(
                "$sex \u2022 ${passenger.doc}",
                modifier = Modifier.padding(top = 4.dp),
                color = LocalAppColors.current.text.secondary,
                fontSize = 12.nonScaledSp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily,
                lineHeight = 12.nonScaledSp
            )
        }
    }
}
