package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

// The resource readers and colour names the security banners (ThreatScreens) call.

@Composable
fun helpers.Strings.string(id: Int): String = stringResource(id)

@Composable
fun helpers.PainterResources.painter(id: Int): Painter = painterResource(id)

/** The shape of a plain background: a rectangle. */
val graphics.ColorUtils.backgroundShape: Shape get() = defaultShape

/** The colour of primary text. */
val graphics.ColorDefaults.primaryText: Color get() = theme.AppColors.textPrimary
