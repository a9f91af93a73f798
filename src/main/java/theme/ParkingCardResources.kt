package theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.common.divideByHundred
import java.math.BigDecimal

// Resource readers and the amount conversion, called with the Composer the way the parking
// cards (app.parking.ParkingScreens2) call them.

object Strings {
    /** `stringResource(id)`. */
    @JvmStatic
    fun string(composer: Composer, id: Int): String = hc.o4_2.c(composer, id)
}

object Painters {
    /** `painterResource(id)`. */
    @JvmStatic
    fun painter(id: Int, changed: Int, composer: Composer): Painter = hc.n4_2.a(id, changed, composer)
}

object Amounts {
    /** A parking amount (in hundredths, tiyin) in whole units (sums), as the cards show it. */
    @JvmStatic
    fun toMoney(amount: BigDecimal): BigDecimal = divideByHundred(amount)
}

/** The parking colour scheme's CompositionLocal (app.parking.theme), as the garage cards read it. */
val addCardIconLocal: androidx.compose.runtime.ProvidableCompositionLocal<app.parking.theme.ParkingColorScheme>
    get() = app.parking.theme.ParkingThemeKt.addCardIconLocal
