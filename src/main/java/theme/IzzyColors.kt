package theme

import androidx.compose.ui.graphics.Color

/** The ring ("find my scooter") button's background on the izzy ride card. */
val RingButton = Color(0xFFE8F1FB)
