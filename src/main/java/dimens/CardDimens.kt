package dimens

import androidx.compose.ui.unit.Dp

/** The corner radius of a card (app.theme.CardCornerRadius), under the name the top-up sheet reads. */
val CardCornerRadius: Dp get() = app.theme.CardCornerRadius
