package app.core2

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

/** The QR box's background while the code is valid: white (Color's R8 field e). */
val Color.Companion.e: Color get() = White

/** The QR box's background once the code expired: greyed out (Color's R8 field j; which grey is a guess). */
val Color.Companion.j: Color get() = LightGray

/** The QR image keeps its size inside its box (ContentScale's R8 field x, as l4.k_2.x). */
val ContentScale.Companion.x: ContentScale get() = Inside

/** The margin around a screen's bottom button (app.theme.Dimens.buttonPadding), under the name the receipt pads its button with. */
fun Modifier.padding(@Suppress("UNUSED_PARAMETER") padding: app.ui2.ButtonPadding): Modifier =
    padding(app.theme.Dimens.buttonPadding.dp)

/** The amount in the app's price format (Formatters.formatPrice), as the QR payment details format the fee. */
fun java.math.BigDecimal.formatPrice(): String = app.hybrid.Formatters.formatPrice(this)
