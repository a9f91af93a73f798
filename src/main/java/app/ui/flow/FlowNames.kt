package app.ui.flow

// Members the hubs of this package read under other names.

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import app.common.AppTypography

/** A colour property read as a getter call (`colors.textPrimary()`), packed as the callers pass it. */
operator fun Color.invoke(): Long = value.toLong()

/** The accent colour of Material's colours: its secondary colour. */
fun Colors.accent(): Long = secondary.value.toLong()

/** Hint text: onSurface at medium emphasis. */
fun Colors.hint(): Long = onSurface.copy(alpha = 0.6f).value.toLong()

/** The header style is the typography's headline. */
val AppTypography.header get() = headline
