package app.theme

import androidx.compose.ui.graphics.Brush

/** The card gradient (theme.cardGradient) as the railway screens import it. */
val cardGradient: Brush get() = theme.cardGradient
