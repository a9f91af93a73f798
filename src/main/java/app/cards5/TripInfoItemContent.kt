/*
 * Produces one trip detail row: kind selects which field of an optional Trip is shown, with "-"
 * for missing values, and the text is drawn with fixed padding and a single typography style.
 */
package app.cards5

import app.dispatch2.*
import app.hybrid.DateParser
import app.parking.parseIsoDate
import app.hybrid.Formatters
import app.common.o4_2
import java.math.BigDecimal
import app.ui5.e6_2
import app.ui5.f6_2
import app.ui5.g6_2
import app.ui5.i
import uz.atto.android.core.models.Trip
import uz.genesis.asop.R

class TripInfoItemContent(
    @JvmField val trip: Trip?,
    @JvmField val kind: Int
) : Function3<v1.i_2, b3.p_2, Int, Unit> {

    override fun invoke(item: v1.i_2, composerBase: b3.p_2, changed: Int) {
        val composer = composerBase as b3.w_2
        // When composer.S returns false, the row is skipped and only V() runs. Its arguments are
        // bit 0 of changed and whether bits 0 and 4 of changed, taken together, differ from 16.
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            // Each kind shows one trip field, "-" when it is missing
            val textToDisplay = when (kind) {
                // Kinds 0 to 6 each select one branch; any other value, including a negative one,
                // shows trip?.route.
                0 -> trip?.model ?: "-"
                1 -> trip?.regId ?: "-"
                // Kind 2 never shows "-": a missing trip or amount formats BigDecimal.ZERO into
                // the sum_format string.
                2 -> o4_2.b(
                    R.string.sum_format,
                    composer,
                    arrayOf<Any>(Formatters.formatPrice(trip?.amount ?: BigDecimal.ZERO))
                )
                3 -> trip?.fareName ?: "-"
                4 -> trip?.transportCard ?: "-"
                5 -> trip?.cardName ?: "-"
                6 -> {
                    // Kind 6 shows "-" when paymentDate is null or parseIsoDate returns null;
                    // otherwise the parsed value goes through Formatters.dateTimeFormat.
                    val parsed = DateParser.parseIsoDate(trip?.paymentDate, false)
                    parsed?.let { Formatters.dateTimeFormat.format(it) } ?: "-"
                }
                else -> trip?.route ?: "-"
            }
            e6_2.b(
                textToDisplay, androidx.compose.foundation.layout.a_2.r(n3.n_2.a, 0.0f, 8f, 0.0f, 24f, 5), 0L, 0L,
                null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.j(g6_2.b) as f6_2).i, composer, 48, 0,
                65532
            )
        } else {
            composer.V()
        }
    }
}
