package app.ui.flow

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The order card of the order details screen: its shape and its background in dark and light
// themes (a reversed order draws co.ReversedCardDark/Light instead).
val CardShape = RoundedCornerShape(16.dp)
val DarkCardBrush: Brush = Brush.linearGradient(listOf(Color(0xFF2B3440), Color(0xFF1B1F24)))
val LightCardBrush: Brush = Brush.linearGradient(listOf(Color(0xFFFFFFFF), Color(0xFFE8F1FB)))
