/*
 * Shows the back-arrow drawable inside an IconButton, tinted with the caller's colour; tint has no
 * default, so every call must pass one.
 */
package app.components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import uz.genesis.asop.R

/** A round back arrow in [tint] that calls [onClick]. */
@Composable
fun BackButton(onClick: () -> Unit, modifier: Modifier = Modifier, tint: Color) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(painterResource(R.drawable.ic_back), contentDescription = null, tint = tint)
    }
}
