package app.cards2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uz.genesis.asop.R

/**
 * The recent QR payments hint that the trip history opens (MainScreen's showInfoDialog): the hint
 * and an Okay button that closes it, in a rounded row (20dp corners and padding). Its compiled
 * form is app.ui.flow.ScreenContentLambda2 case 2 over the flag (Okay = StateSetter kind 2, which
 * clears it); that hub is built by nothing else and names a composer API under names that don't
 * exist (composition.*), so the hint stands here in source form.
 */
@Composable
fun InfoDialogContent(onClose: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().background(MaterialTheme.colors.surface, RoundedCornerShape(20.dp)).padding(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            stringResource(R.string.recent_qr_payments_hint), Modifier.weight(1f).padding(vertical = 20.dp),
            style = MaterialTheme.typography.body1,
        )
        TextButton(onClick = onClose) { Text(stringResource(R.string.okay)) }
    }
}
