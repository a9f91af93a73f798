/*
 * Draws a full-screen, top-aligned column: a tinted logo, a flexible gap, an update icon, a
 * heading, a centred hint, another gap, and a full-width update button that calls onUpdateClick.
 * The background and both text styles come from the current values of q2.f0_2.a and q2.g6_2.b. The
 * logo and the icon are tinted with AppColors.accent.
 */
@file:JvmName("UpdateRequiredKt")

package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import appearance.AppColors
import app.ui2.ButtonPadding
import designsystem.Dimens
import uz.genesis.asop.R

@Composable
fun showUpdateRequired(onUpdateClick: () -> Unit) {
    // Padding comes after background, so the background covers the whole screen while the children
    // sit inside Dimens.screenPadding.
    Column(
        Modifier.fillMaxSize().background(q2.f0_2.a.current.b()).padding(Dimens.screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(R.drawable.app_logo),
            contentDescription = null,
            colorFilter = ColorFilter.tint(AppColors.accent)
        )
        // Weights 2 and 3 split the leftover height between the two spacers. Of 500 free pixels,
        // 200 go above the icon and 300 below the hint, which places the message above centre.
        Spacer(Modifier.weight(2f))
        Icon(painterResource(R.drawable.ic_update_required), contentDescription = null, tint = AppColors.accent)
        Text(
            stringResource(R.string.its_time_to_update),
            Modifier.padding(top = 26.dp, bottom = 12.dp),
            style = q2.g6_2.b.current.b
        )
        Text(
            stringResource(R.string.update_app_hint),
            textAlign = TextAlign.Center,
            style = q2.g6_2.b.current.j
        )
        Spacer(Modifier.weight(3f))
        ButtonPadding.update(stringResource(R.string.update_app), onUpdateClick, Modifier.fillMaxWidth())
    }
}
