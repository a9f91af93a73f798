package theme

import androidx.compose.ui.graphics.Color

/** Outline of buttons and dialogs on dark and on light themes. */
val DarkOutline = Color(0xFF5A6472)
val LightOutline = Color(0xFFC9D0D9)

/** Snackbar backgrounds; their text stays the Material default (light on dark). */
val EmphasizedSnackbarColor = Color(0xFFC62828)
val SubtleSnackbarColor = Color(0xFF455A64)
val PlainSnackbarColor = Color(0xFF323232)
