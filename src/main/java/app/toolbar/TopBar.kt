package app.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.topbar.TopBarWithBack

/** A screen's title bar with a back button (app.ui.topbar.TopBarWithBack). */
@Composable
fun TopBar(title: String, onBackClick: () -> Unit, modifier: Modifier = Modifier) =
    TopBarWithBack(title = title, onBackClick = onBackClick, modifier = modifier)
