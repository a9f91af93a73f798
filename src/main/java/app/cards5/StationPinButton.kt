package app.cards5

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTheme
import uz.atto.android.core.models.stations.MetroStation
import uz.genesis.asop.R

/**
 * A station of the station list with its pin: the pin shows whether the station is a favourite
 * ([isFavorite]); a long press calls [longStationPress]. Taps go to whatever [modifier] carries:
 * the press is left to it, and only a long press's lift is taken, so that it is no tap as well.
 */
@Composable
fun StationPinButton(
    station: MetroStation,
    isFavorite: Boolean,
    longStationPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppTheme.current.colors
    Row(
        modifier
            .fillMaxWidth()
            .pointerInput(station) {
                awaitEachGesture {
                    val down = awaitFirstDown(requireUnconsumed = false)
                    if (awaitLongPressOrCancellation(down.id) != null) {
                        longStationPress()
                        waitForUpOrCancellation()?.consume()
                    }
                }
            }
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(station.name.orEmpty(), color = colors.textPrimary, modifier = Modifier.weight(1f))
        Spacer(Modifier.width(12.dp))
        // A station that is not a favourite shows a faded pin.
        Image(
            painterResource(R.drawable.ic_globe_pin),
            contentDescription = null,
            modifier = Modifier.size(24.dp).alpha(if (isFavorite) 1f else 0.3f),
        )
    }
}
