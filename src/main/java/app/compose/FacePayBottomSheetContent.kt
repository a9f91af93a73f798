/*
 * Shows the face-pay bottom sheet body and picks one of two layouts by whether info carries a
 * photo URL. With a photo it shows that image, a chip to retake it and a button to turn face pay
 * off. Without one it shows a tinted icon, a chip to scan a face and a short explanation. An
 * information row follows either layout, and every tap only calls the matching lambda, so the
 * caller owns all state and decides what each action does.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui5.e
import app.ui5.j
import buttons.OutlinedButton
import c5.Q
import coil.compose.AsyncImage
import colors.AppColors
import uz.atto.android.core.models.face_pay.FacePayInfo
import uz.genesis.asop.R

/**
 * Declared on ColumnScope, so it can only be called inside a Column's content; accentColor tints
 * the drag handle and the fallback icon, while backgroundColor and textColor style both chips.
 */
@Composable
fun ColumnScope.FacePayBottomSheetContent(
    accentColor: Color,
    info: FacePayInfo?,
    backgroundColor: Color,
    onRetake: () -> Unit,
    textColor: Color,
    onTurnOff: () -> Unit,
    onScanFace: () -> Unit,
    onInfoClick: () -> Unit
) {
    Column(
        modifier = s1.d_2.i(Modifier.fillMaxWidth()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag handle
        Spacer(
            modifier = r5.a_2.q(
                Alignment.CenterHorizontally,
                Modifier
                    .padding(vertical = 8.dp)
                    .size(35.dp, 4.dp)
            ).background(accentColor, CircleShape)
        )
        // A null info and an info whose photoUrl is null both fall to the else branch, so a
        // missing record looks the same as one with no photo yet.
        if (info?.photoUrl != null) {
            // Padding comes before size, so the 16 and 20 dp gaps lie outside the 200 dp image;
            // clip and border share one 40 dp rounded shape so the outline follows the cut
            // corners.
            AsyncImage(
                model = info.photoUrl,
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 20.dp)
                    .size(200.dp)
                    .clip(RoundedCornerShape(40.dp))
                    .border(1.dp, AppColors.border, RoundedCornerShape(40.dp)),
                contentScale = l4.k_2.i
            )
            // The pill is drawn, clipped and made clickable before the inner padding, so the tap
            // and ripple area covers the whole padded chip, not just the text.
            Text(
                text = stringResource(R.string.retake_image),
                modifier = Modifier
                    .background(backgroundColor, CircleShape)
                    .clip(CircleShape)
                    .clickable(onClick = onRetake)
                    .padding(horizontal = 12.dp, vertical = 5.dp),
                color = textColor,
                fontWeight = c5.t_2.Q,
                style = q2.g6_2.b.current.e
            )
            OutlinedButton(
                text = stringResource(R.string.turn_off_face_pay),
                onClick = onTurnOff,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 25.dp, top = 40.dp, end = 25.dp)
            )
        } else {
            // Here size comes before padding, so the 16 and 20 dp gaps are taken out of the 120 dp
            // box and the glyph is drawn in 120 by 84 dp.
            Icon(
                painter = painterResource(R.drawable.ic_face_pay_auth),
                contentDescription = null,
                modifier = Modifier
                    .size(120.dp)
                    .padding(top = 16.dp, bottom = 20.dp),
                tint = accentColor
            )
            Text(
                text = stringResource(R.string.scan_face),
                modifier = Modifier
                    .background(backgroundColor, CircleShape)
                    .clip(CircleShape)
                    .clickable(onClick = onScanFace)
                    .padding(horizontal = 12.dp, vertical = 5.dp),
                color = textColor,
                fontWeight = c5.t_2.Q,
                style = q2.g6_2.b.current.e
            )
            Text(
                text = stringResource(R.string.pay_for_metro_trips_with_face_pay),
                modifier = Modifier.padding(top = 20.dp),
                textAlign = TextAlign.Center,
                style = q2.g6_2.b.current.j
            )
        }
        // The 16 dp vertical padding is outside clickable and the 8 dp padding inside it, so taps
        // and ripple reach 8 dp around the icon and text but not the outer margins.
        Row(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .clickable(onClick = onInfoClick)
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_info_circle_outline),
                contentDescription = null
            )
            Text(
                text = stringResource(R.string.information_about_face_pay),
                fontWeight = c5.t_2.Q,
                style = q2.g6_2.b.current.e
            )
        }
    }
}
