package app.core2

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.delay

/** The QR box's background while the code is valid: white (Color's R8 field e). */
val Color.Companion.e: Color get() = White

/** The QR box's background once the code expired: greyed out (Color's R8 field j; which grey is a guess). */
val Color.Companion.j: Color get() = LightGray

/** The QR image keeps its size inside its box (ContentScale's R8 field x, as l4.k_2.x). */
val ContentScale.Companion.x: ContentScale get() = Inside

/**
 * Counts the QR code's [seconds] of validity down, one a second, showing what is left as "mm:ss"
 * in [timerDisplay]; at zero the code is marked expired in [isExpired].
 */
suspend fun ResendCodeTimer(seconds: Long, context: Context, isExpired: MutableState<Boolean>, timerDisplay: MutableState<String>) {
    isExpired.value = false
    var left = seconds.coerceAtLeast(0L)
    while (left > 0) {
        timerDisplay.value = "%02d:%02d".format(left / 60, left % 60)
        delay(1000L)
        left--
    }
    timerDisplay.value = "00:00"
    isExpired.value = true
}

/** The margin around a screen's bottom button (app.theme.Dimens.buttonPadding), under the name the receipt pads its button with. */
fun Modifier.padding(@Suppress("UNUSED_PARAMETER") padding: app.ui2.ButtonPadding): Modifier =
    padding(app.theme.Dimens.buttonPadding.dp)

/** The amount in the app's price format (Formatters.formatPrice), as the QR payment details format the fee. */
fun java.math.BigDecimal.formatPrice(): String = app.hybrid.Formatters.formatPrice(this)
