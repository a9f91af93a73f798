/*
 * Draws the body of a confirmation dialog, picking one of five layouts from the kind fixed at
 * construction. invoke gets the composer and a changed bitmask, and hands both to a private body
 * or, for kind 3, to DeletePassengerDialog. Each private body first checks whether it may skip. It
 * then calls f0(), sets its arrangement, the l() result and its modifier through b3.c_2.E, emits
 * its children and ends with p(true). The two stored callbacks are the only state, and each
 * private body wires onCancel to its first button and onConfirm to its second.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.LayoutWeightElement

import buttons.AppButtons

import com.google.android.gms.internal.mlkit_vision_face_bundled.ee_2

import components.ComposableLambdas

import fonts.AppFonts

import app.common.o4_2
import app.common.w7_2

import palette.Palette

import passenger.DeletePassengerDialog

import app.compose4.r0_2
import app.compose4.v0_2

import theme.AppColorScheme as AppColors
import theme.Theme

import uz.genesis.asop.R

import app.scanner.codec.g4_2
import app.scanner.codec.z6_2
import app.dispatch2.*
import c5.L
import u3.b
import u3.e

class ConfirmDialogContent(
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit,
    val kind: Int
) : Function2<b3.p_2, Int, Unit> {

    /**
     * Delegates to the primary constructor and drops the third argument, so both forms behave the
     * same for the same callbacks and kind.
     */
    constructor(onCancel: () -> Unit, onConfirm: () -> Unit, ignored: Int, kind: Int) : this(onCancel, onConfirm, kind)

    override fun invoke(p0: b3.p_2, p1: Int) {
        // Kinds 1 and 3 re-invoke the owning dialog composable on recomposition (kind 1 is in
        // ConfirmDialogContentUnreachedCases.kt).
        when (kind) {
            0 -> {
                permissionButtons(p0, p1)
            }
            2 -> {
                deletePassengerContent(p0, p1)
            }
            3 -> {
                // Unlike the other branches, p1 is not passed on; b3.c_2.K(1) is supplied as the
                // last argument instead.
                DeletePassengerDialog.deletePassengerDialog(onCancel, onConfirm, p0, b3.c_2.K(1))
            }
            4 -> {
                okButtons(p0, p1)
            }
            else -> {
                // Any kind not matched above, including negatives and values over 4, ends up here.
                logoutButtons(p0, p1)
            }
        }
    }

    /**
     * Emits Cancel and Allow buttons side by side; the outer modifier is c_2.a sized with
     * s1.i0_2.Min through a_2.i, then given 15 through a_2.n, and the arrangement from v0_2.a
     * spaces the children 16 apart.
     */
    private fun permissionButtons(composer: b3.p_2, changed: Int) {
        val composerInstance = composer as b3.w_2
        // The body runs only when S agrees; the second argument is false exactly when the low two
        // bits of changed equal 2, so changed = 6 (binary 110) lets S choose to skip while changed
        // = 0 passes true. A skipped call goes to V() instead.
        if (composerInstance.S(changed and 1, (changed and 3) != 2)) {
            val m = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a, s1.i0_2.Min),
                15f
            )
            val a = v0_2.a(s1.h.i(16f), n3.c_2.M, composerInstance, 6)
            val keyHash = composerInstance.T
            // Folds the upper 32 bits of T into the lower 32: T = 0x1_0000_0002 gives
            // 0x1_0000_0003, and toInt keeps 3.
            val t = (keyHash xor (keyHash ushr 32)).toInt()
            val l = composerInstance.l()
            val a1 = n3.a_2.c(composerInstance, m)
            val nodeFactory = n4.j_2.b
            composerInstance.f0()
            // S is read here as a property, not the S(...) call above; per call only one of
            // k(nodeFactory) and p0() runs.
            if (composerInstance.S) {
                composerInstance.k(nodeFactory)
            } else {
                composerInstance.p0()
            }
            // The three E calls apply, in order, the arrangement, the l() result and the
            // modifier-derived a1, each with its own n4.j_2 entry; every private body keeps this
            // order.
            b3.c_2.E(composerInstance, a, n4.j_2.g)
            b3.c_2.E(composerInstance, l, n4.j_2.f)
            val n = n4.j_2.j
            // g2.i_2.v runs when S is true or when P() differs from the folded hash t, so with S
            // false and an unchanged t it is skipped.
            if (composerInstance.S || composerInstance.P() != t) {
                g2.i_2.v(t, composerInstance, t, n)
            }
            b3.c_2.E(composerInstance, a1, n4.j_2.d)
            val c = o4_2.c(composerInstance, R.string.cancel)
            if (!(1.0f > 0.0)) {
                t1.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill true on both buttons splits the remaining space equally between
            // them; the Float.MAX_VALUE test only caps larger weights.
            val mVarA2 = androidx.compose.foundation.layout.c_2.c(
                LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                1.0f
            )
            AppButtons.secondaryButton(
                c,
                onCancel,
                mVarA2,
                false,
                false,
                null,
                composerInstance,
                0,
                120
            )
            val c2 = o4_2.c(composerInstance, R.string.allow)
            if (!(1.0f > 0.0)) {
                t1.a_2.a("invalid weight; must be greater than zero")
            }
            val mVarA4 = androidx.compose.foundation.layout.c_2.c(
                LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                1.0f
            )
            AppButtons.primaryButton(
                c2,
                onConfirm,
                mVarA4,
                false,
                false,
                null,
                null,
                composerInstance,
                0,
                120
            )
            composerInstance.p(true)
        } else {
            composerInstance.V()
        }
    }

    /**
     * Emits the delete-passenger confirmation: a message, then a nested group with the cancel
     * button and the danger-coloured confirm button. It calls f0() twice, so it needs two matching
     * p(true) calls.
     */
    private fun deletePassengerContent(composer: b3.p_2, changed: Int) {
        val composerInstance = composer as b3.w_2
        if (composerInstance.S(changed and 1, (changed and 3) != 2)) {
            val fillMaxSize = androidx.compose.foundation.layout.c_2.a
            val localColors = Theme.LocalAppColors
            // Theme colours come from composer.j(Theme.LocalAppColors): background.primary fills
            // the outer modifier, text.primary colours the message, and button.secondary and
            // danger feed the two button colour sets.
            val backgroundColor = (composerInstance.j(localColors) as AppColors).background.primary
            // p = 20 serves as the outer shape value passed to a2.e_2.a, the outer padding, the
            // message's fourth padding value and the inner spacing.
            val p = 20f
            val mVarN = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.a_2.b(fillMaxSize, backgroundColor, a2.e_2.a(p)),
                p
            )
            val a2Policy = s1.q_2.a(s1.h.c, n3.c_2.Y, composerInstance, 0)
            val keyHash = composerInstance.T
            val t = (keyHash xor (keyHash ushr 32)).toInt()
            val l = composerInstance.l()
            val a1 = n3.a_2.c(composerInstance, mVarN)
            val nodeFactory = n4.j_2.b
            composerInstance.f0()
            if (composerInstance.S) {
                composerInstance.k(nodeFactory)
            } else {
                composerInstance.p0()
            }
            val setMeasurePolicy = n4.j_2.g
            b3.c_2.E(composerInstance, a2Policy, setMeasurePolicy)
            val setLocalMap = n4.j_2.f
            b3.c_2.E(composerInstance, l, setLocalMap)
            val n = n4.j_2.j
            if (composerInstance.S || composerInstance.P() != t) {
                g2.i_2.v(t, composerInstance, t, n)
            }
            val setModifier = n4.j_2.d
            b3.c_2.E(composerInstance, a1, setModifier)
            val cArg = o4_2.c(composerInstance, R.string.delete_passenger_confirm_message)
            val mVar2 = n3.n_2.a
            // Only the fourth of the four padding values is nonzero (20); the values 14 and 20
            // both pass through w7_2.f with the composer.
            z6_2.b(
                cArg,
                androidx.compose.foundation.layout.a_2.r(mVar2, 0.0f, 0.0f, 0.0f, p, 7),
                (composerInstance.j(localColors) as AppColors).text.primary,
                w7_2.f(composerInstance, 14),
                c5.t_2.L,
                AppFonts.fontFamily,
                0L,
                null,
                w7_2.f(composerInstance, 20),
                0,
                false,
                0,
                0,
                null,
                composerInstance,
                1572912,
                0,
                259880
            )
            // The inner group repeats the key fold, the S branch and the E calls, reusing
            // nodeFactory, the three setters and n from the outer group, but takes fillMaxSize as
            // its modifier.
            val a4 = v0_2.a(s1.h.i(p), n3.c_2.M, composerInstance, 6)
            val keyHash2 = composerInstance.T
            val t2 = (keyHash2 xor (keyHash2 ushr 32)).toInt()
            val l2 = composerInstance.l()
            val a5 = n3.a_2.c(composerInstance, fillMaxSize)
            composerInstance.f0()
            if (composerInstance.S) {
                composerInstance.k(nodeFactory)
            } else {
                composerInstance.p0()
            }
            b3.c_2.E(composerInstance, a4, setMeasurePolicy)
            b3.c_2.E(composerInstance, l2, setLocalMap)
            if (composerInstance.S || composerInstance.P() != t2) {
                g2.i_2.v(t2, composerInstance, t2, n)
            }
            b3.c_2.E(composerInstance, a5, setModifier)
            val mVar3 = r5.a_2.C(mVar2, 1.0f)
            // buttonPadding = 16 sets the shape value and all four sides of each r0_2, the same
            // for both buttons.
            val buttonPadding = 16f
            val shape = a2.e_2.a(buttonPadding)
            val cancelColors = x2.j_2.c((composerInstance.j(localColors) as AppColors).button.secondary, 0L, 0L, composerInstance, 14)
            val cancelPadding = r0_2(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
            val cancelContent = ComposableLambdas.cancelButtonContent
            // Both g4_2.l calls pass the same flag words 817889280 and 356; only the callback,
            // colour set and content lambda differ.
            g4_2.l(onCancel, mVar3, false, shape, cancelColors, null, cancelPadding, null, cancelContent, composerInstance, 817889280, 356)
            val mVar4 = r5.a_2.C(mVar2, 1.0f)
            val shape_2 = a2.e_2.a(buttonPadding)
            val confirmColors = x2.j_2.c((composerInstance.j(localColors) as AppColors).danger, 0L, 0L, composerInstance, 14)
            val confirmPadding = r0_2(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
            val confirmContent = ComposableLambdas.confirmButtonContent
            g4_2.l(onConfirm, mVar4, false, shape_2, confirmColors, null, confirmPadding, null, confirmContent, composerInstance, 817889280, 356)
            // The first p(true) closes the inner group opened by the second f0(), the next closes
            // the outer group.
            composerInstance.p(true)
            composerInstance.p(true)
        } else {
            composerInstance.V()
        }
    }

    /**
     * Same layout as the permission body, except that the outer modifier is c_2.a padded by 16,
     * the second label is android.R.string.ok, and the weight elements go in directly without the
     * c_2.c wrap.
     */
    private fun okButtons(composer: b3.p_2, changed: Int) {
        val composerInstance = composer as b3.w_2
        if (composerInstance.S(changed and 1, (changed and 3) != 2)) {
            val fillMaxSize = androidx.compose.foundation.layout.c_2.a
            val spacing = 16f
            val m = androidx.compose.foundation.layout.a_2.n(fillMaxSize, spacing)
            val a = v0_2.a(s1.h.i(spacing), n3.c_2.M, composerInstance, 6)
            val keyHash = composerInstance.T
            val t = (keyHash xor (keyHash ushr 32)).toInt()
            val l = composerInstance.l()
            val a1 = n3.a_2.c(composerInstance, m)
            val nodeFactory = n4.j_2.b
            composerInstance.f0()
            if (composerInstance.S) {
                composerInstance.k(nodeFactory)
            } else {
                composerInstance.p0()
            }
            b3.c_2.E(composerInstance, a, n4.j_2.g)
            b3.c_2.E(composerInstance, l, n4.j_2.f)
            val n = n4.j_2.j
            if (composerInstance.S || composerInstance.P() != t) {
                g2.i_2.v(t, composerInstance, t, n)
            }
            b3.c_2.E(composerInstance, a1, n4.j_2.d)
            val c = o4_2.c(composerInstance, R.string.cancel)
            if (!(1.0f > 0.0)) {
                t1.a_2.a("invalid weight; must be greater than zero")
            }
            val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            AppButtons.secondaryButton(c, onCancel, element, false, false, null, composerInstance, 0, 120)
            val c2 = o4_2.c(composerInstance, android.R.string.ok)
            if (!(1.0f > 0.0)) {
                t1.a_2.a("invalid weight; must be greater than zero")
            }
            // The ternary is inverted relative to the one above but still yields weight 1.
            val element1 = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
            AppButtons.primaryButton(c2, onConfirm, element1, false, false, null, null, composerInstance, 0, 120)
            composerInstance.p(true)
        } else {
            composerInstance.V()
        }
    }

    /**
     * Emits Cancel and Logout buttons through ee_2.b and ee_2.a instead of AppButtons, with c_2.a
     * padded by 15 and the children spaced 16 apart.
     */
    private fun logoutButtons(composer: b3.p_2, changed: Int) {
        val composerInstance = composer as b3.w_2
        if (composerInstance.S(changed and 1, (changed and 3) != 2)) {
            val m = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.a, 15f)
            val a = v0_2.a(s1.h.i(16f), n3.c_2.M, composerInstance, 6)
            val keyHash = composerInstance.T
            val t = (keyHash xor (keyHash ushr 32)).toInt()
            val l = composerInstance.l()
            val a1 = n3.a_2.c(composerInstance, m)
            val nodeFactory = n4.j_2.b
            composerInstance.f0()
            if (composerInstance.S) {
                composerInstance.k(nodeFactory)
            } else {
                composerInstance.p0()
            }
            b3.c_2.E(composerInstance, a, n4.j_2.g)
            b3.c_2.E(composerInstance, l, n4.j_2.f)
            val n = n4.j_2.j
            if (composerInstance.S || composerInstance.P() != t) {
                g2.i_2.v(t, composerInstance, t, n)
            }
            b3.c_2.E(composerInstance, a1, n4.j_2.d)
            val c = o4_2.c(composerInstance, R.string.cancel)
            if (!(1.0f > 0.0)) {
                t1.a_2.a("invalid weight; must be greater than zero")
            }
            val mVarA2 = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            ee_2.b(
                onCancel,
                mVarA2,
                c,
                false,
                false,
                composerInstance,
                0
            )
            val c2 = o4_2.c(composerInstance, R.string.logout)
            if (!(1.0f > 0.0)) {
                t1.a_2.a("invalid weight; must be greater than zero")
            }
            val mVarA4 = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
            val destructive = Palette.destructive
            // The colour set is built from Palette.destructive, u3.t_2.e and a value that u3.t_2.b
            // derives from destructive with 0.4, and is then handed to ee_2.a.
            val mX_ = x2.j_2.a(destructive, u3.t_2.e, u3.t_2.b(0.4f, destructive), 0L, composerInstance, 8)
            ee_2.a(
                onConfirm,
                mVarA4,
                c2,
                null,
                null,
                false,
                false,
                null,
                null,
                null,
                mX_,
                null,
                composerInstance,
                0,
                0,
                12280
            )
            composerInstance.p(true)
        } else {
            composerInstance.V()
        }
    }
}
