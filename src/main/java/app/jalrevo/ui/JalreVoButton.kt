/*
 * Draws the palm-pay drawable as a 40dp icon on a circular background, and both the background
 * colour and the tint switch on isEnabled.
 */
package app.jalrevo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.theme.AppColors

import uz.genesis.asop.R

@Composable
fun JalreVoButton(isEnabled: Boolean) {
    // Padding comes after background, so the 10dp inset shrinks only the drawable: 40 − 2×10
    // leaves 20dp for the glyph inside the circle.
    Icon(
        painter = painterResource(id = R.drawable.ic_palm_pay),
        contentDescription = null,
        modifier = Modifier
            .size(40.dp)
            .background(color = if (isEnabled) AppColors.selectedBackground else Color.e, shape = CircleShape)
            .padding(10.dp),
        tint = if (isEnabled) Color.e else AppColors.iconTint
    )
}
