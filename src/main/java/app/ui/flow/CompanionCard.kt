/*
 * Draws one saved passenger as a rounded, tappable card with their name and, when one is
 * available, their birth date. The name and date are remembered per passenger, so they are rebuilt
 * only when a different passenger is passed in.
 */
package app.ui.flow

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.common.fixedSp
import app.hybrid.Formatters
import app.parking.theme.LocalAppColors
import uz.atto.android.core.models.railways.Passenger

/** One saved companion in the companions grid: name and birth date; a tap selects them. */
@Composable
fun CompanionCard(
    passenger: Passenger,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val name = remember(passenger) {
        // Last name comes before first name, and a missing part is dropped, so a passenger with
        // only a first name shows just that name.
        listOfNotNull(passenger.lastname, passenger.firstname).joinToString(" ")
    }
    // The birthday as PassengerCard shows it ("1990-05-17T00:00:00" -> "17.05.1990").
    val birthdate = remember(passenger) {
        Formatters.reformatDate("yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy", passenger.birthday, null, null)
    }
    // Clipping comes before the background so the fill takes the rounded shape, and clickable
    // comes before padding so the padded area also responds to taps.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(LocalAppColors.current.surface.primary)
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(text = name, color = LocalAppColors.current.text.primary, fontSize = fixedSp(16))
        // When the formatter yields null, the card shows the name alone.
        if (birthdate != null) {
            Text(text = birthdate, color = LocalAppColors.current.text.secondary, fontSize = fixedSp(12))
        }
    }
}
