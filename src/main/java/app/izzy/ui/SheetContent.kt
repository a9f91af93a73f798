/*
 * Supplies a composable body for one of three uses, chosen by kind. Kind 0 lays out one
 * SheetOptionItem for each SheetOption entry. Kind 1 forwards a position to onSelect. Any other
 * kind shows the text of the parking_car_deletion_confirmation string above a confirm button and a
 * cancel button. Every callback built here wraps the onSelect passed to the constructor:
 * IntegerCallback for the options, and SelectOptionAction with 0 for confirm and 1 for cancel.
 * Both drawing branches run the same steps on the composer: check the changed flags, set up one
 * layout from a modifier and a measure policy, add the children, then finish with p(true).
 */
package app.izzy.ui

import app.dispatch2.a1_2
import app.dispatch2.a3_2
import app.dispatch2.v1_2
import app.dispatch2.w_2
import app.coroutines2.IntegerCallback
import confirmation.ConfirmationButtons
import app.parking.SelectOptionAction
import h4.t_2
import app.common.o4_2
import app.compose4.r0_2
import app.compose4.v0_2
import app.compose4.w0_2
import app.parking.theme.ParkingColorScheme
import app.parking.theme.ParkingThemeKt
import app.scanner.codec.g4_2
import app.scanner.codec.j7_2
import app.scanner.codec.l7_2
import app.scanner.codec.v_2
import app.scanner.codec.z6_2

/**
 * Implemented as a three-argument function so that one class can serve each kind; every argument
 * arrives as Any? and is cast inside invoke, so passing the wrong types for the chosen kind throws
 * ClassCastException.
 */
class SheetContent(
    onSelect: (Any?) -> Any?,
    kind: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Fixed at construction; 0 and 1 select their own branches, and every other value, such as 2
     * or -1, falls to the confirmation branch.
     */
    @JvmField
    val kind: Int = kind

    @JvmField
    val onSelect: (Any?) -> Any? = onSelect

    override fun invoke(
        scope1: Any?,
        composer2: Any?,
        changed3: Any?
    ): Any? {
        // Read once before the branch and compared by identity with what composer.P() returns; an
        // identical result counts the same as a changed flag and forces a new callback to be
        // built.
        val empty: a1_2 = b3.o_2.a
        when (kind) {
            0 -> {

                val modal_bottom_sheet_scope = scope1 as s1.s_2
                val composer = (composer2 as b3.p_2) as w_2
                val dirty = changed3 as Int
                // Worked bits: dirty 16 gives 16 and 0x11 = 16, so the second argument is false;
                // dirty 17 gives 17, so it is true. When S returns false, the whole body is
                // replaced by the V() call in the else branch.
                if (composer.S(
                        dirty and 1,
                        (dirty and 0x11) != 16
                    )
                ) {
                    val modifier: n3.q_2 = androidx.compose.foundation.layout.a_2.r(
                        n3.n_2.a,
                        0.0f,
                        0.0f,
                        0.0f,
                        18f,
                        7
                    )
                    val columnMeasurePolicy: s1.r_2 = s1.q_2.a(
                        s1.h.c,
                        n3.c_2.Y,
                        composer,
                        0
                    )
                    // Fold the 64-bit key hash into an int
                    val keyHash = composer.T
                    // For example, keyHash 0x1_0000_0002 is xored with its upper half 0x1, giving
                    // 0x1_0000_0003, and toInt keeps the low 32 bits, which is 3; without the
                    // fold, the upper 32 bits would simply be dropped.
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap: v1_2 = composer.l()
                    val materialized: n3.q_2 = n3.a_2.c(composer, modifier)
                    val factory: n4.i_2 = n4.j_2.b
                    // This f0 is matched by the p(true) at the end of the branch, and the policy,
                    // local map, key hash and modifier are all passed between the two.
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    b3.c_2.E(composer, columnMeasurePolicy, n4.j_2.g)
                    b3.c_2.E(composer, localMap, n4.j_2.f)
                    val setCompositeKeyHash: n4.h = n4.j_2.j
                    // The hash is passed to g2.i_2.v when S is set or when P() returns a different
                    // value; an unchanged hash costs only the comparison.
                    if (composer.S || composer.P() != compositeKeyHash) {
                        g2.i_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    b3.c_2.E(composer, materialized, n4.j_2.d)
                    // b0 is matched by the p(false) after the loop and sits inside the f0 and
                    // p(true) pair; code for the option items belongs between b0 and p(false).
                    composer.b0(-1928130125)
                    // Each entry becomes one item, in entries order, and its index rather than the
                    // entry goes into the callback; with no entries, the loop adds nothing and
                    // only the surrounding layout remains.
                    val size = SheetOption.entries.size
                    for (index in 0 until size) {
                        val option = SheetOption.entries[index]
                        // or, unlike ||, always evaluates both operands, so d(index) runs on every
                        // iteration even when f(onSelect) is already true.
                        val changed = composer.f(onSelect) or composer.d(index)
                        var callback = composer.P()
                        if (changed || callback === empty) {
                            // The new callback is built from the item index, 5 and onSelect, then
                            // passed to m0; when neither test holds, the earlier result of P() is
                            // used as it is.
                            callback = IntegerCallback(index, 5, onSelect)
                            composer.m0(callback)
                        }
                        // The cast needs IntegerCallback, or whatever P() returned, to be a
                        // zero-argument function; anything else fails here with
                        // ClassCastException.
                        SheetOptionItemKt.SheetOptionItem(option, callback as () -> Unit, null, composer, 0)
                    }
                    composer.p(false)
                    composer.p(true)

                } else {
                    composer.V()
                }
                return Unit
            }

            1 -> {

                // Only the c value of the second argument is used: it is wrapped in a new t3.b_2
                // and passed to onSelect, whose result is dropped; the first and third arguments
                // are still cast and must have these types.
                val item = scope1 as t_2
                val change = composer2 as t_2
                val offset = changed3 as t3.b_2
                val position = change.c
                onSelect
                    .invoke(t3.b_2(position))
                return Unit
            }

            else -> {
                val modal_bottom_sheet_scope = scope1 as s1.s_2
                val composer = (composer2 as b3.p_2) as w_2
                val dirty = changed3 as Int
                if (composer.S(
                        dirty and 1,
                        (dirty and 0x11) != 16
                    )
                ) {
                    val message = o4_2.c(
                        composer,
                        uz.genesis.asop.R.string.parking_car_deletion_confirmation
                    )
                    // 20f serves as the padding around the text, the padding around the button
                    // layout and the horizontal content padding of both buttons, so changing it
                    // moves all three together.
                    val padding = 20f
                    val modifierCompanion: n3.n_2 = n3.n_2.a
                    val textModifier: n3.q_2 = androidx.compose.foundation.layout.a_2.n(
                        modifierCompanion,
                        padding
                    )
                    val localColors: a3_2 = ParkingThemeKt.LocalParkingColors
                    // The text colour comes from the ParkingColorScheme read with
                    // composer.j(LocalParkingColors) and the style from the j7_2 read under
                    // l7_2.a; either cast throws if those locals hold other types.
                    z6_2.b(
                        message,
                        textModifier,
                        (composer.j(localColors) as ParkingColorScheme).textColors.primary,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.j(l7_2.a) as j7_2).i,
                        composer,
                        48,
                        0,
                        131064
                    )
                    val rowModifier: n3.q_2 = androidx.compose.foundation.layout.a_2.n(
                        modifierCompanion,
                        padding
                    )
                    // The setup sequence matches the option list, but with the w0_2 policy from
                    // v0_2.a; there is no b0 and p(false) pair here, only the final p(true).
                    val rowMeasurePolicy: w0_2 = v0_2.a(
                        s1.h.i(16f),
                        n3.c_2.M,
                        composer,
                        6
                    )
                    // Fold the 64-bit key hash into an int
                    val keyHash = composer.T
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap: v1_2 = composer.l()
                    val materialized: n3.q_2 = n3.a_2.c(composer, rowModifier)
                    val factory: n4.i_2 = n4.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    b3.c_2.E(composer, rowMeasurePolicy, n4.j_2.g)
                    b3.c_2.E(composer, localMap, n4.j_2.f)
                    val setCompositeKeyHash: n4.h = n4.j_2.j
                    if (composer.S || composer.P() != compositeKeyHash) {
                        g2.i_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    b3.c_2.E(composer, materialized, n4.j_2.d)
                    // Each button rechecks only f(onSelect), so its action is rebuilt when
                    // onSelect changes or when P() returns the empty value.
                    val confirmChanged = composer.f(onSelect)
                    var confirmCallback = composer.P()
                    if (confirmChanged || confirmCallback === empty) {
                        confirmCallback = SelectOptionAction(onSelect, 0)
                        composer.m0(confirmCallback)
                    }
                    val onConfirm = confirmCallback as () -> Unit
                    val shape: a2.d_2 = a2.e_2.a
                    val defaultContentPadding: r0_2 = x2.j_2.a
                    // The confirm colours use buttonBackground from the parking scheme; the cancel
                    // button instead takes x2.j_2.b of the x2.t_2 read from v_2.a.
                    val confirmColors: x2.i_2 = x2.j_2.c(
                        (composer.j(localColors) as ParkingColorScheme).buttonBackground,
                        0L,
                        0L,
                        composer,
                        14
                    )
                    // Both buttons get content padding of 20 left and right and 8 top and bottom,
                    // in a new r0_2 for each button.
                    val verticalPadding = 8f
                    g4_2.l(
                        onConfirm,
                        null,
                        false,
                        shape,
                        confirmColors,
                        null,
                        r0_2(padding, verticalPadding, padding, verticalPadding),
                        null,
                        ConfirmationButtons.confirmContent,
                        composer,
                        817889280,
                        358
                    )
                    val cancelChanged = composer.f(onSelect)
                    var cancelCallback = composer.P()
                    if (cancelChanged || cancelCallback === empty) {
                        cancelCallback = SelectOptionAction(onSelect, 1)
                        composer.m0(cancelCallback)
                    }
                    g4_2.l(
                        cancelCallback as () -> Unit,
                        null,
                        false,
                        shape,
                        x2.j_2.b(composer.j(v_2.a) as x2.t_2),
                        null,
                        r0_2(padding, verticalPadding, padding, verticalPadding),
                        null,
                        ConfirmationButtons.cancelContent,
                        composer,
                        817889280,
                        358
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
