/*
 * Dialog composables for payment screens: a card-change confirmation built from two formatted
 * strings, a plain centred message, a permission request with Cancel and Allow, and an info dialog
 * whose icon follows a DialogType. Each public function wraps content in Dialog or AlertDialog and
 * only forwards callbacks. None hides itself: a dialog stays up while the caller keeps composing
 * it, and onDismiss or onDismissRequest is only a request to stop.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.LocalColorStyle
import app.util.textSize
import uz.genesis.asop.R

@Composable
fun showCardChangeDialog(
    paymentSystemName: String,
    onDismiss: () -> Unit,
    onChange: () -> Unit
) {

    // Both resources are formats that take paymentSystemName as their argument, so the same name
    // fills the title and the message.
    val cardChangeTitle =
        stringResource(R.string.payment_system_card_change_card_dialog_title_format, paymentSystemName)

    val cardChangeMessage =
        stringResource(R.string.payment_system_card_change_card_dialog_message_format, paymentSystemName)

    Dialog(onDismissRequest = onDismiss) {
        // Cancel in this content calls onDismiss, and Change calls onChange. onChange does not
        // also dismiss, so the caller must stop showing the dialog after handling it.
        ScreenContent(
            cardChangeTitle,
            cardChangeMessage,
            onDismiss,
            onChange
        )
    }
}

@Composable
fun showMessageDialog(
    message: String,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties()
) {
    // Only the text is placed inside the Dialog, drawn in the banner text colour with no
    // background of its own.
    val colors = LocalColorStyle.current.banner
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        Text(
            text = message,
            color = colors.text,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun showAllowDialog(onAllowButtonClick: () -> Unit, onDismiss: () -> Unit) {
    // The Material 2 AlertDialog's buttons slot puts the two buttons in a plain Row, Cancel first.
    // No title is passed, only the permission text.
    AlertDialog(
        onDismissRequest = onDismiss,
        buttons = {
            Row {
                TextButton(onClick = onDismiss) {
                    Text(text = stringResource(R.string.dialog_btn_text_cancel))
                }
                TextButton(onClick = onAllowButtonClick) {
                    Text(text = stringResource(R.string.dialog_text_btn_allow_permissions))
                }
            }
        },
        text = {
            Text(text = stringResource(R.string.dialog_text_permission_sp_provider_access))
        }
    )
}

@Composable
fun showTypedDialog(
    type: DialogType,
    title: String,
    message: String,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties()
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        // showTypedDialog supplies only the Dialog window. The icon, title and message layout
        // lives in showInfoDialog, which receives the caller's modifier.
        showInfoDialog(type, title, message, modifier)
    }
}

@Composable
private fun showInfoDialog(
    type: DialogType,
    title: String,
    message: String,
    modifier: Modifier
) {
    val colors = LocalColorStyle.current.banner

    // Only the info icon is tinted with the theme colour.
    val colorFilter = if (type == DialogType.INFO) ColorFilter.tint(colors.header) else null

    // This when is used as a value with no else branch, so it must cover every DialogType. A new
    // type will not compile until it gets an icon here.
    val iconRes = when (type) {
        DialogType.SUCCESS -> R.drawable.ic_success_green_circle_white_tick
        DialogType.INFO -> R.drawable.ic_info_circle_blue
        DialogType.WARNING -> R.drawable.ic_warning_circle_orange
        DialogType.ERROR -> R.drawable.ic_error_circle_red
    }

    Column(
        modifier = modifier
            .background(colors.background, RoundedCornerShape(15))
            .padding(16.dp)
    ) {

        // Modifier order matters here. Top padding comes before size, so the 24dp gap sits above a
        // 75dp circle. clip precedes background, so the icon background is drawn as a circle.
        // ContentScale.Inside keeps the drawable from being scaled up.
        Image(
            painter = painterResource(iconRes),
            contentDescription = "Info",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 24.dp)
                .size(75.dp)
                .clip(CircleShape)
                .background(colors.iconBackground),
            contentScale = ContentScale.Inside,
            colorFilter = colorFilter
        )

        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 28.dp),
            color = colors.header,
            fontSize = textSize(18),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )

        Text(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, bottom = 8.dp),
            color = colors.text,
            fontSize = textSize(14),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun ScreenContent(
    cardChangeTitle: String,
    cardChangeMessage: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth()
    ) {

        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Text(
                text = cardChangeTitle,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 10.dp),
                textAlign = TextAlign.Center
            )
            Text(
                text = cardChangeMessage,
                modifier = Modifier.padding(top = 8.dp)
            )
            Row(
                modifier = Modifier.padding(top = 32.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both buttons take weight 1 and split the row's width equally. The Change
                // button's start padding is applied inside its half, which leaves an 8dp gap
                // between the buttons.
                TextButton(
                    onClick = onCancel,
                    modifier = Modifier.weight(weight = 1F)
                ) {
                    Text(text = stringResource(R.string.dialog_btn_text_cancel))
                }
                TextButton(
                    onClick = onConfirm,
                    modifier = Modifier
                        .weight(weight = 1F)
                        .padding(start = 8.dp)
                ) {
                    Text(text = stringResource(R.string.payment_system_card_change_card_dialog_btn_text_change))
                }
            }
        }
    }
}
