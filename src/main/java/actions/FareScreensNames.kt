package actions

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.colors.ColorsProvider
import theme.ThemeColors

// Material 2's colours and type scale under R8's member names (fields in declaration order, as
// app.ui5 and app.cards5 map them), and the theme roles, as the fare screens read them.

/** `Colors.primaryVariant`. */
fun Colors.b(): Color = primaryVariant

/** `Colors.onSurface`. */
fun Colors.k(): Color = onSurface

val Typography.a: TextStyle get() = h1
val Typography.b: TextStyle get() = h2
val Typography.c: TextStyle get() = h3
val Typography.h: TextStyle get() = subtitle2
val Typography.j: TextStyle get() = body2

/** The sheet's drag-handle colour: the theme's divider. */
val ColorsProvider.dividerHeader: Color get() = colors.divider

/** The theme's colour roles, as the fare region screen names them. */
val ColorsProvider.palette: ThemeColors get() = colors

/** The tab row's track behind the selected tab: the theme's field background. */
val ThemeColors.tabBackground: Color get() = fieldBackground
