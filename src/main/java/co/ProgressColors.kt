package co

import androidx.compose.ui.graphics.Color

/** The onboarding's page bars: the filled part and the track behind it. */
val ProgressActiveColor: Color = Color(0xFF1E5AA8)
val ProgressTrackColor: Color = Color(0xFFDDE3EC)
