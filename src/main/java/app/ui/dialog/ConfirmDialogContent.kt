/*
 * Two stateless Compose dialog bodies, each showing a title, a message and a row of two
 * equal-width buttons, with dismiss on the left and confirm on the right. Both take ThemeColors
 * for their colours and pass the two click lambdas straight to the buttons, so opening or closing
 * the dialog stays with the caller.
 */
package app.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth.ui.ThemeColors
import theme.FontFamilies
import app.common.textSize
import app.ui.payment.PrimaryButton
import app.ui.payment.SecondaryButton
import com.google.android.gms.internal.mlkit_vision_face_bundled.ee_2
import uz.genesis.asop.R

/**
 * Reset-password confirmation card, sized to its content, on the background colour with 32dp
 * rounded corners and Gilroy text.
 */
@Composable
fun ConfirmDialogContent(
    colors: ThemeColors,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(color = colors.background(), shape = RoundedCornerShape(32.dp))
            .padding(20.dp)
    ) {
        Text(
            text = stringResource(R.string.attention),
            color = colors.text(),
            fontSize = textSize(18),
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamilies.gilroy
        )

        Text(
            text = stringResource(R.string.reset_password_confirm_info_message),
            modifier = Modifier.padding(top = 4.dp, bottom = 32.dp),
            color = colors.textSecondary(),
            fontSize = textSize(14),
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamilies.gilroy
        )

        // Both buttons get weight 1f, so they split the width left after the 16dp gap; for
        // example, a 296dp row gives each button 140dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val cancelText = stringResource(R.string.cancel)
            // Cancel goes through ee_2.b with onDismiss and confirm through ee_2.c with onConfirm;
            // both calls receive currentComposer and their flag and integer arguments directly.
            ee_2.b(onDismiss, Modifier.weight(1f), cancelText, false, false, currentComposer, 0)

            val confirmText = stringResource(R.string.reset_password_confirm_button_title)
            ee_2.c(onConfirm, Modifier.weight(1f), false, confirmText, null, false, false, currentComposer, 0, 116)
        }
    }
}

@Composable
fun ConfirmPackageUsagePermission(
    colors: ThemeColors,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // Unlike the reset dialog, this card fills the available width and centres its children
    // horizontally on the surface colour.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colors.surface(), shape = RoundedCornerShape(15.dp))
            .padding(15.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.package_usage_stats_permission_error_dialog_title),
            modifier = Modifier.padding(top = 9.dp),
            color = colors.text(),
            fontSize = textSize(18),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(R.string.package_usage_stats_permission_error_dialog_message),
            modifier = Modifier.padding(top = 12.dp, bottom = 36.dp),
            color = colors.text(),
            fontSize = textSize(14),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )

        // Back calls onDismiss and Allow calls onConfirm; the dialog never grants the permission
        // itself.
        Row(modifier = Modifier.fillMaxWidth()) {
            SecondaryButton(
                text = stringResource(R.string.back),
                onClick = onDismiss,
                modifier = Modifier.weight(1f)
            )

            // The 15dp spacer sits between two weight(1f) buttons, so each button takes half of
            // the remaining width.
            Spacer(modifier = Modifier.width(15.dp))

            PrimaryButton(
                text = stringResource(R.string.allow),
                onClick = onConfirm,
                modifier = Modifier.weight(1f)
            )
        }
    }
}
