/*
 * Runs one of several Compose callable bodies, chosen by switchValue, with the first argument cast
 * to b3.w_2 and the second to an Int of change flags. Each flag-driven case tests the flags
 * through S. When that check passes, cases 12, 13, 16 and 18 draw one drawable icon. When it
 * fails, they call V. Cases 9, 11, 14, 17, 19, 20, 22 and 23 only reach V or nothing. Case 27
 * instead passes p1, as b3.p_2, to ComposeSupport.content, and any unlisted switchValue returns
 * Unit.
 */
package app.ui5

import app.dispatch2.*
import app.common.ComposeSupport
import app.common.IconResources
import app.dispatch2.ComposeUtils
import app.scanner.codec.IconComposable
import uz.genesis.asop.R

class ComposeActionFunction(marker: Byte, val switchValue: Int) : Function2<Any?, Any?, Any?> {

    // Ignores its argument and always selects variant 27.
    constructor(ignored: Int) : this(0, 27)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (switchValue) {
        9 -> {
            val composer = p1 as b3.w_2
            val changed = p2 as Int
            // The second argument is true unless bit 1 is set and bit 0 is clear. For example,
            // changed 6 (binary 110) gives 6 and 3 = 2, so it is false, while 7 gives 3, so it is
            // true.
            if (!composer.S(changed and 1, changed and 3 != 2)) {
                composer.V()
            }
            Unit
        }
        // These seven values run exactly the same body as case 9.
        11, 14, 17, 19, 20, 22, 23 -> {
            val composer = p1 as b3.w_2
            val changed = p2 as Int
            if (!composer.S(changed and 1, changed and 3 != 2)) {
                composer.V()
            }
            Unit
        }
        12 -> {
            val composer = p1 as b3.w_2
            val changed = p2 as Int
            if (composer.S(changed and 1, changed and 3 != 2)) {
                // Only the back icon passes a content description and a color taken from the
                // CarDetailAlternate read through CallbackHolder.local. Its final argument, 4,
                // differs from the 12 that the other icon cases pass.
                SheetKt.icon(
                    IconResources.load(R.drawable.ic_back, 0, composer),
                    "Navigate back",
                    null,
                    (composer.j(CallbackHolder.local) as CarDetailAlternate).contentColor(),
                    composer,
                    48,
                    4
                )
            } else {
                composer.V()
            }
            Unit
        }
        13 -> {
            val composer = p1 as b3.w_2
            val changed = p2 as Int
            if (composer.S(changed and 1, changed and 3 != 2)) {
                SheetKt.icon(IconResources.load(R.drawable.ic_calendar, 0, composer), null, null, 0L, composer, 48, 12)
            } else {
                composer.V()
            }
            Unit
        }
        16 -> {
            val composer = p1 as b3.w_2
            val changed = p2 as Int
            if (composer.S(changed and 1, changed and 3 != 2)) {
                // Cases 16 and 18 use IconComposable.icon, while cases 12 and 13 use SheetKt.icon.
                // Only the drawable differs between 16 and 18.
                IconComposable.icon(
                    IconResources.load(R.drawable.ic_technical_passport, 0, composer),
                    null,
                    null,
                    0L,
                    composer,
                    48,
                    12
                )
            } else {
                composer.V()
            }
            Unit
        }
        18 -> {
            val composer = p1 as b3.w_2
            val changed = p2 as Int
            if (composer.S(changed and 1, changed and 3 != 2)) {
                IconComposable.icon(
                    IconResources.load(R.drawable.ic_reg_number, 0, composer),
                    null,
                    null,
                    0L,
                    composer,
                    48,
                    12
                )
            } else {
                composer.V()
            }
            Unit
        }
        27 -> {
            // Unlike the icon cases, p2 is never read here; the flags come from
            // ComposeUtils.changedFlags(1).
            ComposeSupport.content(p1 as b3.p_2, ComposeUtils.changedFlags(1))
            Unit
        }
        // The last case (the Google Maps SDK binder) moved to ComposeActionFunctionLibraryCases.kt
        // with the other library cases; only the library starts it.
        else -> Unit
    }
}
