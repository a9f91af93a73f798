package app.ui.payment

import androidx.compose.ui.graphics.Color

// The theme's colour roles (LocalAppTheme.current.colors) under the names the add-car and card
// fields read.

/** Placeholders and unfocused icons: the theme's hint (disabled) colour. */
val theme.ThemeColors.textHint: Color get() = hintText

/** Text of a disabled field: the same hint (disabled) colour. */
val theme.ThemeColors.textDisabled: Color get() = hintText
