/*
 * Builds the face pay bottom sheet and the face pay button as composable functions that take an
 * explicit composer and change mask. Four content lambdas are built once when the object is
 * initialised and are shared by every call. Both functions follow the same sequence. They compute
 * a dirty mask from the incoming changed bits plus a pair of bits for each parameter. Then they
 * either emit content or call V. Finally they hand the current scope a callback built from the
 * same arguments and the original changed value.
 */
package app.compose

import app.dispatch2.*
import app.ui.m_2
import app.dispatch2.f1_2
import app.dispatch2.o_2
import app.dispatch2.p_2
import app.dispatch2.w_2
import app.common.o4_2
import j3.d_2
import j3.j_2
import n3.n_2
import n3.q_2
import app.ui5.e0_2
import app.ui5.f0_2
import app.ui5.r2
import u3.t_2
import u3.e
import uz.atto.android.core.models.face_pay.FacePayInfo
import uz.genesis.asop.R
import app.cards5.m0_2
import app.cards5.v0_2
import app.ui5.k
import co.b
import co.c
import co.d

object FacePayContent {
    @JvmField
    val NONE: Int = 0

    const val DEFAULT_FLAGS: Int = 0

    /**
     * Each d_2 pairs its content with a fixed numeric key and false, so the same instance is
     * reused on every call.
     */
    @JvmField
    val snackbarHostLambda = d_2(FacePayStaticContent(0), -531439062, false)

    @JvmField
    val takeImageLambda = d_2(m_2(5), 1661629924, false)

    @JvmField
    val dragHandleLambda = d_2(m_2(6), -15188303, false)

    @JvmField
    val cancelLambda = d_2(FacePayStaticContent(1), 753281040, false)

    @JvmStatic
    fun showFacePaySheet(
        sheetState: r2,
        onDismissRequest: Function0<*>,
        info: FacePayInfo?,
        onTakeImage: Function0<*>,
        onRetakeImage: Function0<*>,
        onTurnOffFacePay: Function0<*>,
        onShowInfoAboutFacePay: Function0<*>,
        modifier: q_2?,
        composer: p_2?,
        changed: Int
    ) {
        val composerImpl = composer as w_2
        composerImpl.d0(-674569796)
        // Each parameter owns a three-bit slot: slot k gets 4 << 3k when h reports true, otherwise
        // 2 << 3k. For example, sheetState gives 4 or 2 and onDismissRequest gives 32 or 16.
        val dirty = changed or (if (composerImpl.h(sheetState)) 4 else 2) or
                (if (composerImpl.h(onDismissRequest)) 32 else 16) or
                (if (composerImpl.h(info)) 256 else 128) or
                (if (composerImpl.h(onTakeImage)) 2048 else 1024) or
                (if (composerImpl.h(onRetakeImage)) 16384 else 8192) or
                (if (composerImpl.h(onTurnOffFacePay)) 131072 else 65536) or
                (if (composerImpl.h(onShowInfoAboutFacePay)) 1048576 else 524288) or
                // 0xc00000 sets both bits 22 and 23, the slot after the seven function parameters,
                // on every call.
                0xc00000
        val currentModifier: q_2?
        if (composerImpl.S(dirty and 1, (0x492493 and dirty) != 4793490)) {
            val colors = (composerImpl.j(co.e_2.a) as co.c_2).c
            val backgroundColor = colors.d()
            // colors.b() swaps the roles of t_2.e and the a_2 colours between content and accent.
            val contentColor = if (colors.b()) t_2.e else co.a_2.b0
            val accentColor = if (colors.b()) co.a_2.b else t_2.e
            val content = j_2.e(
                -336251926,
                FacePaySheetContent(
                    backgroundColor,
                    info,
                    contentColor,
                    onRetakeImage,
                    accentColor,
                    onTurnOffFacePay,
                    onTakeImage,
                    onShowInfoAboutFacePay
                ),
                composerImpl
            )
            val cornerRadius = 15f
            // Only the top corners of the sheet are rounded
            val shape = a2.e_2.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
            val containerColor = (composerImpl.j(f0_2.a) as e0_2).k()
            val scrimColor = co.a_2.p
            // Shifting by 6 moves sheetState's bits 1–2 to bits 7–8 (0x380) and onDismissRequest's
            // bits 4–5 to bits 10–11 (0x1c00), matching their third and fourth positions in the
            // v0_2.k call.
            val shifted = dirty shl 6
            val defaultModifier = n_2.a
            v0_2.k(
                content,
                defaultModifier,
                sheetState,
                onDismissRequest,
                false,
                shape,
                0.0f,
                containerColor,
                0L,
                scrimColor,
                dragHandleLambda,
                composerImpl,
                shifted and 0x380 or 0x236 or (shifted and 0x1c00),
                336
            )
            // When the body ran, the callback stored below receives n_2.a rather than the incoming
            // modifier.
            currentModifier = defaultModifier
        } else {
            // In the skipped branch nothing is emitted, and the caller's modifier is passed on
            // unchanged.
            composerImpl.V()
            currentModifier = modifier
        }
        // The callback captures the original changed value, not dirty, so a later call recomputes
        // the per-parameter bits.
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = bp.h(
                sheetState,
                onDismissRequest,
                info,
                onTakeImage,
                onRetakeImage,
                onTurnOffFacePay,
                onShowInfoAboutFacePay,
                currentModifier,
                changed
            )
        }
    }

    @JvmStatic
    fun showFacePayButton(
        info: FacePayInfo?,
        onClick: Function0<*>,
        modifier: q_2?,
        composer: p_2?,
        changed: Int
    ) {
        val composerImpl = composer as w_2
        composerImpl.d0(848973654)
        // Slots here are info (4/2), onClick (32/16) and modifier (256/128); modifier is tested
        // with f instead of h.
        val dirty = (if (composerImpl.h(info)) 4 else 2) or changed or
                (if (composerImpl.h(onClick)) 32 else 16) or
                (if (composerImpl.f(modifier)) 256 else 128)
        // 0x93 keeps bit 0 and the three low slot bits. The value 146 (0x92) means bit 0 is clear
        // and all three low bits are set, which is the only case that passes false.
        if (composerImpl.S(dirty and 1, (dirty and 0x93) != 146)) {
            if (info != null) {
                // Each branch is opened by b0 with its own key and closed by a matching p(false),
                // so the two layouts never share slots.
                composerImpl.b0(-1288117977)
                var remembered = composerImpl.P()
                // When P() yields the o_2.a marker, the state is built once from l4.k_2.x and
                // stored with m0; later passes reuse the stored object.
                if (remembered === o_2.a) {
                    remembered = b3.c_2.y(l4.k_2.x)
                    composerImpl.m0(remembered)
                }
                val state = remembered as f1_2<*>
                val text = o4_2.c(composerImpl, R.string.face_pay)
                val content = j_2.e(-1548529913, FacePayContentLambda(1, info, state), composerImpl)
                // Only an explicit true counts, so active == null is treated like false.
                val active = info.active == true
                // onClick's bits 4–5 shift to 10–11 (0x1c00) and modifier's bits 7–8 to 13–14
                // (0xe000), matching their fourth and fifth argument positions.
                val shifted = dirty shl 6
                m0_2.f(
                    text,
                    content,
                    active,
                    onClick,
                    modifier,
                    composerImpl,
                    shifted and 0x1c00 or 0x30 or (shifted and 0xe000)
                )
                composerImpl.p(false)
            } else {
                // Without info, the button shows the shared cancelLambda content and is always
                // passed false.
                composerImpl.b0(-1287011277)
                val text = o4_2.c(composerImpl, R.string.face_pay)
                val shifted = dirty shl 6
                m0_2.f(
                    text,
                    cancelLambda,
                    false,
                    onClick,
                    modifier,
                    composerImpl,
                    shifted and 0x1c00 or 0x1b0 or (shifted and 0xe000)
                )
                composerImpl.p(false)
            }
        } else {
            composerImpl.V()
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = ap.l_2(info, onClick, modifier, changed, 8)
        }
    }
}
