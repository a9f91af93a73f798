package app.ui.flow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.common.AppTheme
import app.common.fixedSp
import uz.atto.android.core.models.railways.TransportType
import uz.genesis.asop.R

/**
 * One order of the tickets list: the transport's icon (bus or train; none for another type), the
 * departure time and the order's sum. The caller's modifier carries the click and the padding.
 */
@Composable
fun orderCard(orderType: TransportType?, sumText: String, time: String?, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val icon = when (orderType) {
            TransportType.Bus -> R.drawable.ic_travel_bus
            TransportType.Train -> R.drawable.ic_travel_train
            else -> null
        }
        if (icon != null) {
            Icon(painterResource(icon), null, Modifier.size(24.dp), tint = Color.Unspecified)
        }
        Text(
            text = time.orEmpty(),
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.text.secondary,
            fontSize = fixedSp(14),
        )
        Text(
            text = sumText,
            color = AppTheme.colors.text.primary,
            fontSize = fixedSp(16),
        )
    }
}
