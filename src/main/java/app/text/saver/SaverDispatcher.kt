/*
 * Routes a two-argument call by the integer kind fixed at construction. Kinds 0 through 15 cast
 * the first argument to k3.d_2 and use it as receiver, then turn the second argument into a list,
 * a string, a float or false. Kinds 16 through 27 read the arguments as a b3.w_2 and an Int flags
 * value, and either draw an icon or call V. Any other kind falls through to a last branch that
 * reads a Float?. Non-nullable casts throw ClassCastException on a mismatched argument, and no
 * state is held besides kind.
 */
package app.text.saver

import app.activity.AppColors
import app.ui2.y1_2
import app.common.n4_2
import app.ui5.v1_2
import uz.genesis.asop.R
import app.scanner.codec.g2_2
import app.text.saver.f0_2
import app.text.saver.f_2
import app.text.saver.g0
import app.text.saver.h0_2
import app.text.saver.j0_2
import app.text.saver.j_2
import app.text.saver.l_2
import app.text.saver.m_2
import app.text.saver.n0_2
import app.text.saver.n_2
import app.text.saver.r0_2
import app.text.saver.s0_2
import app.text.saver.u_2
import app.text.saver.w_2

/**
 * Shared two-argument lambda: [kind] picks either a text saver (scope, value)
 * or a small composable body (composer, changed flags).
 */
class SaverDispatcher(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Every numbered branch returns on its own, so the trailing return runs only for kind values
     * the when does not match, negatives included.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // List positions are fixed: shadow.a wrapped in u3.t_2, shadow.b wrapped in t3.b_2,
            // each passed to f0_2.a with its own selector, and then shadow.c unchanged.
            0 -> return with(p1 as k3.d_2) {
                val shadow = p2 as u3.p0_2
                arrayListOf(
                    f0_2.a(u3.t_2(shadow.a), f0_2.r, this),
                    f0_2.a(t3.b_2(shadow.b), f0_2.t, this),
                    shadow.c,
                )
            }

            1 -> return with(p1 as k3.d_2) {
                // Returns false when textUnit is non-null and l5.o_2.a reports its a equal to
                // l5.o_2.c. Otherwise it returns a two-element list built from l5.o_2.c(a) and
                // from l5.p_2 wrapping l5.o_2.b(a).
                val textUnit = p2 as l5.o_2?
                if (textUnit != null && l5.o_2.a(textUnit.a, l5.o_2.c)) {
                    false
                } else {
                    arrayListOf(l5.o_2.c(textUnit!!.a), l5.p_2(l5.o_2.b(textUnit.a)))
                }
            }

            2 -> return with(p1 as k3.d_2) {
                val offset = p2 as t3.b_2?
                // 9205357640488583168L is the packed "unspecified" offset
                if (offset != null && t3.b_2.c(offset.a, 9205357640488583168L)) {
                    false
                } else {
                    // The Long packs two floats: the upper 32 bits hold the first float's raw bits
                    // and the lower 32 bits hold the second's. For example, a =
                    // 0x3F800000_40000000 yields [1.0f, 2.0f].
                    arrayListOf(
                        Float.fromBits((offset!!.a shr 32).toInt()),
                        Float.fromBits((offset.a and 0xffffffffL).toInt()),
                    )
                }
            }

            // Each element of b_2.a is cast to f5.a_2 and passed to f0_2.a with selector v. The
            // result is a plain List, and an empty input gives an empty list.
            3 -> return with(p1 as k3.d_2) {
                (p2 as f5.b_2).a.map { f0_2.a(it as f5.a_2, f0_2.v, this) }
            }

            // Gives back only the string from toLanguageTag on the a field.
            4 -> return with(p1 as k3.d_2) {
                (p2 as f5.a_2).a.toLanguageTag()
            }

            5 -> return with(p1 as k3.d_2) {
                val lineHeightStyle = p2 as j5.i_2
                // The third element is a fresh j5.g_2() and takes nothing from lineHeightStyle.
                arrayListOf(
                    j5.f_2(lineHeightStyle.a),
                    j5.h(lineHeightStyle.b),
                    j5.g_2(),
                )
            }

            6 -> return with(p1 as k3.d_2) {
                val range = p2 as f_2
                val item = range.a
                // The runtime class is tested in the listed order and the first match wins. An
                // item of any other class throws UnsupportedOperationException before anything is
                // built.
                val type = when (item) {
                    is u_2 -> j_2.Paragraph
                    is h0_2 -> j_2.Span
                    is s0_2 -> j_2.VerbatimTts
                    is r0_2 -> j_2.Url
                    is n_2 -> j_2.Link
                    is m_2 -> j_2.Clickable
                    is j0_2 -> j_2.String
                    else -> throw UnsupportedOperationException()
                }
                // This when covers all seven tags, and each arm casts item back to the class that
                // selected that tag, so these casts match. A String item stores j0_2.a directly
                // instead of going through f0_2.a.
                val value = when (type) {
                    j_2.Paragraph -> f0_2.a(item as u_2, f0_2.h, this)
                    j_2.Span -> f0_2.a(item as h0_2, f0_2.i, this)
                    j_2.VerbatimTts -> f0_2.a(item as s0_2, f0_2.d, this)
                    j_2.Url -> f0_2.a(item as r0_2, f0_2.e, this)
                    j_2.Link -> f0_2.a(item as n_2, f0_2.f, this)
                    j_2.Clickable -> f0_2.a(item as m_2, f0_2.g, this)
                    j_2.String -> (item as j0_2).a
                }
                // The tag comes first so the value's kind is known before the value itself,
                // followed by range fields b, c and d.
                arrayListOf(type, value, range.b, range.c, range.d)
            }

            7 -> return with(p1 as k3.d_2) {
                val clickable = p2 as m_2
                // Two elements: clickable.a unchanged, then b passed to f0_2.a with selector j.
                arrayListOf(
                    clickable.a,
                    f0_2.a(clickable.b, f0_2.j, this),
                )
            }

            8 -> return with(p1 as k3.d_2) {
                (p2 as s0_2).a
            }

            9 -> return with(p1 as k3.d_2) {
                (p2 as r0_2).a
            }

            10 -> return with(p1 as k3.d_2) {
                val style = p2 as u_2
                // Nine elements in the field order a to i. The c field is wrapped in l5.o_2 and
                // uses selector s, as font-size-like fields do in case 11, and g is wrapped in
                // j5.e_2 before selector g0.b. Fields a, b and h only pass through j5
                // constructors.
                arrayListOf(
                    j5.k_2(style.a),
                    j5.m_2(style.b),
                    f0_2.a(l5.o_2(style.c), f0_2.s, this),
                    f0_2.a(style.d, f0_2.m, this),
                    f0_2.a(style.e, g0.a, this),
                    f0_2.a(style.f, f0_2.w, this),
                    f0_2.a(j5.e_2(style.g), g0.b, this),
                    j5.d_2(style.h),
                    f0_2.a(style.i, g0.c, this),
                )
            }

            11 -> return with(p1 as k3.d_2) {
                val style = p2 as h0_2
                // Fourteen elements. The sixth slot is always -1 whatever the input, and style.f
                // is not read. Fields d, e and g pass unchanged, and the a.d() and l fields use
                // u3.t_2 with selector r, the same as shadow.a in case 0.
                arrayListOf(
                    f0_2.a(u3.t_2(style.a.d()), f0_2.r, this),
                    f0_2.a(l5.o_2(style.b), f0_2.s, this),
                    f0_2.a(style.c, f0_2.n, this),
                    style.d,
                    style.e,
                    -1,
                    style.g,
                    f0_2.a(l5.o_2(style.h), f0_2.s, this),
                    f0_2.a(style.i, f0_2.o, this),
                    f0_2.a(style.j, f0_2.l, this),
                    f0_2.a(style.k, f0_2.u, this),
                    f0_2.a(u3.t_2(style.l), f0_2.r, this),
                    f0_2.a(style.m, f0_2.k, this),
                    f0_2.a(style.n, f0_2.q, this),
                )
            }

            12 -> return with(p1 as k3.d_2) {
                val styles = p2 as n0_2
                // All four fields use selector i, the same one case 6 uses for h0_2 items.
                arrayListOf(
                    f0_2.a(styles.a, f0_2.i, this),
                    f0_2.a(styles.b, f0_2.i, this),
                    f0_2.a(styles.c, f0_2.i, this),
                    f0_2.a(styles.d, f0_2.i, this),
                )
            }

            13 -> return with(p1 as k3.d_2) {
                // The second element is a new l_2() on every call.
                arrayListOf(
                    (p2 as w_2).a,
                    l_2(),
                )
            }

            // Unwraps the a field of j5.e_2, the type that case 10 wraps style.g into.
            14 -> return with(p1 as k3.d_2) {
                (p2 as j5.e_2).a
            }

            15 -> return with(p1 as k3.d_2) {
                val value = p2 as j5.s_2
                arrayListOf(
                    j5.r_2(value.a),
                    value.b,
                )
            }

            16 -> {
                val changed = p2 as Int
                val composer = p1 as b3.w_2
                // S gets bit 0 of changed and whether the low two bits differ from 2. For example,
                // changed=2 gives S(0, false) and changed=3 gives S(1, true). The icon is drawn
                // only when S returns true, and V is called otherwise.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Loads ic_reg_number through n4_2.a and passes it to g2_2.b with
                    // AppColors.IconTint and the trailing ints 48 and 4.
                    g2_2.b(n4_2.a(R.drawable.ic_reg_number, 0, composer), null, null, AppColors.IconTint, composer, 48, 4)
                } else {
                    composer.V()
                }
                return Unit
            }

            17 -> {
                val changed = p2 as Int
                val composer = p1 as b3.w_2
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Same flags test as kind 16, drawing ic_calendar_v2 instead.
                    g2_2.b(n4_2.a(R.drawable.ic_calendar_v2, 0, composer), null, null, AppColors.IconTint, composer, 48, 4)
                } else {
                    composer.V()
                }
                return Unit
            }

            18 -> {
                val changed = p2 as Int
                val composer = p1 as b3.w_2
                // Kinds 18 through 21, 23 and 25 through 27 draw nothing: they call V only when S
                // returns false and return Unit either way.
                if (!composer.S(changed and 1, (changed and 3) != 2)) {
                    composer.V()
                }
                return Unit
            }

            19 -> {
                val changed = p2 as Int
                val composer = p1 as b3.w_2
                if (!composer.S(changed and 1, (changed and 3) != 2)) {
                    composer.V()
                }
                return Unit
            }

            20 -> {
                val changed = p2 as Int
                val composer = p1 as b3.w_2
                if (!composer.S(changed and 1, (changed and 3) != 2)) {
                    composer.V()
                }
                return Unit
            }

            21 -> {
                val changed = p2 as Int
                val composer = p1 as b3.w_2
                if (!composer.S(changed and 1, (changed and 3) != 2)) {
                    composer.V()
                }
                return Unit
            }

            22 -> {
                val changed = p2 as Int
                val composer = p1 as b3.w_2
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The image gets the text "Navigate back", and its color comes from
                    // composer.j(q2.f0_2.a) cast to q2.e0_2 and read through d().
                    v1_2.a(
                        n4_2.a(R.drawable.ic_back, 0, composer),
                        "Navigate back",
                        null,
                        (composer.j(q2.f0_2.a) as q2.e0_2).d(),
                        composer,
                        48,
                        4,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            23 -> {
                val changed = p2 as Int
                val composer = p1 as b3.w_2
                if (!composer.S(changed and 1, (changed and 3) != 2)) {
                    composer.V()
                }
                return Unit
            }

            24 -> {
                val changed = p2 as Int
                val composer = p1 as b3.w_2
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Loads ic_scan_qr and calls y1_2.a with 0.0f and the trailing ints 48 and
                    // 124, leaving the other arguments null.
                    y1_2.a(
                        n4_2.a(R.drawable.ic_scan_qr, 0, composer),
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        48,
                        124,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            25 -> {
                val changed = p2 as Int
                val composer = p1 as b3.w_2
                if (!composer.S(changed and 1, (changed and 3) != 2)) {
                    composer.V()
                }
                return Unit
            }

            26 -> {
                val changed = p2 as Int
                val composer = p1 as b3.w_2
                if (!composer.S(changed and 1, (changed and 3) != 2)) {
                    composer.V()
                }
                return Unit
            }

            27 -> {
                val changed = p2 as Int
                val composer = p1 as b3.w_2
                if (!composer.S(changed and 1, (changed and 3) != 2)) {
                    composer.V()
                }
                return Unit
            }
        }
        // Fallback for unmatched kinds: casts p2 to z2.o_2 and returns a.d() as a nullable Float.
        return with(p1 as k3.d_2) {
            (p2 as z2.o_2).a.d() as Float?
        }
    }
}
