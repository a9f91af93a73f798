package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** The settings screens' card header (icon, title, hint) under the name they call it by. */
@Composable
fun iconHeader(icon: Painter, title: String, subtitle: String) = IconTitleHeader(icon, title, subtitle)
