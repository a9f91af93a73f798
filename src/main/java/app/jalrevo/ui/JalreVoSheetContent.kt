/*
 * Builds a sheet body whose middle part depends on whether the JalreVo info carries an id. With an
 * id it shows a secondary turn-off button. Without one it shows a primary enable button and an
 * explanatory line. The drag handle, large icon and information row are always drawn. The caller's
 * backgroundColor paints the handle and tints the big icon. The three callbacks are passed
 * straight to the clickable elements, and the composable holds no state of its own.
 */
package app.jalrevo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.components.PrimaryButton
import app.components.SecondaryButton

import uz.atto.android.core.models.palm_pay.JalreVoInfo
import uz.genesis.asop.R

/**
 * This is a ColumnScope extension, so it is placed inside the caller's Column. A null jalreVoInfo
 * is handled the same as one with a null id: the enable state is shown.
 */
@Composable
fun ColumnScope.JalreVoSheetContent(
    backgroundColor: Color,
    jalreVoInfo: JalreVoInfo?,
    onTurnOff: () -> Unit,
    onEnable: () -> Unit,
    onInfoClick: () -> Unit
) {
    Column(
        modifier = s1.d_2.i(Modifier.fillMaxWidth()),
        horizontalAlignment = Alignment.Z
    ) {
        // Drag handle
        Box(
            modifier = r5.a_2.q(
                Alignment.Z,
                Modifier
                    .padding(vertical = 8.dp)
                    .size(width = 35.dp, height = 4.dp)
            ).background(color = backgroundColor, shape = CircleShape)
        )
        // Size is set before padding, so the 36dp of vertical padding (16 top + 20 bottom) comes
        // out of the 120dp box and leaves 84dp of height for the glyph.
        Icon(
            painter = painterResource(id = R.drawable.ic_palm_pay),
            contentDescription = null,
            modifier = Modifier.size(120.dp).padding(top = 16.dp, bottom = 20.dp),
            tint = backgroundColor
        )
        // Only the id is read from jalreVoInfo; no other field of it affects what this sheet
        // shows.
        val id: Long? = jalreVoInfo?.id
        if (id != null) {
            val turnOff: String = stringResource(id = R.string.turn_off_palm_pay)
            // In this branch the button gets a 40dp top gap and 25dp side insets, unlike the
            // enable button's 12dp sides and 5dp vertical padding.
            SecondaryButton(
                turnOff,
                onTurnOff,
                Modifier
                    .fillMaxWidth()
                    .padding(start = 25.dp, top = 40.dp, end = 25.dp)
            )
        } else {
            val enable: String = stringResource(id = R.string.enable_palm_pay)
            PrimaryButton(
                enable,
                onEnable,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 5.dp)
            )
            // This line appears only in the enable branch, 20dp below the button.
            val payForMetroTrips: String = stringResource(id = R.string.pay_for_metro_trips_with_palm_pay)
            Text(
                text = payForMetroTrips,
                modifier = Modifier.padding(top = 20.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.j
            )
        }
        // The first 16dp padding comes before clickable, so it lies outside the touch target. The
        // 8dp padding after it widens the clickable area around the icon and label.
        Row(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .clickable(onClick = onInfoClick)
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Q
        ) {
            Icon(painter = painterResource(id = R.drawable.ic_info_circle_outline), contentDescription = null)
            val informationAboutJalreVo: String = stringResource(id = R.string.information_about_palm_pay)
            Text(
                text = informationAboutJalreVo,
                fontWeight = FontWeight.Q,
                style = MaterialTheme.typography.e
            )
        }
    }
}
