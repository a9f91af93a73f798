package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.toolbar.TopBar

/** A title row with a back button (app.toolbar.TopBar). */
@Composable
fun ActionRow(title: String, onBackClick: () -> Unit, modifier: Modifier = Modifier) =
    TopBar(title = title, onBackClick = onBackClick, modifier = modifier)
