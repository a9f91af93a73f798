package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** IconTextButton with a click handler that Java built as a plain Function0 (e.g. CardActionInvoker). */
@Composable
fun IconTextButton(text: String, icon: Painter, onClick: Function0<*>) =
    IconTextButton(text = text, icon = icon, onClick = { onClick.invoke(); Unit })

/** Alignment.CenterVertically under its R8 name (n3.c_2.Q). */
val androidx.compose.ui.Alignment.Companion.Q: androidx.compose.ui.Alignment.Vertical get() = n3.c_2.Q

/** The colour of a row's text (ThemeColors.textPrimary). */
val theme.ThemeColors.textColor: androidx.compose.ui.graphics.Color get() = textPrimary

/** The colour of a row's icon (ThemeColors.iconSecondary). */
val theme.ThemeColors.iconColor: androidx.compose.ui.graphics.Color get() = iconSecondary
