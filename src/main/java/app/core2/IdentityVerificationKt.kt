/*
 * Builds an identity verification prompt as one column over the theme background. The column holds
 * a title and subtitle, a shield image, an info title and info text, then a primary button given
 * onVerifyIdentity and a secondary button given onCancel. All text comes from string resources and
 * uses FontFamilies.appFont at size 18 or 14. The dirty bits decide whether the column is emitted
 * or only V() runs. In both cases a lambda that calls identityVerification again with changed or 1
 * is set on the scope from t(), if there is one.
 */
package app.core2

import app.dispatch2.*
import c5.L
import c5.M
import c5.Q
import theme.FontFamilies
import app.ui.AppColors
import app.ui.ColorsProvider
import app.ui.ThemeColors
import app.core2.WidgetsKt
import uz.genesis.asop.R

fun identityVerification(
    onVerifyIdentity: () -> Unit,
    onCancel: () -> Unit,
    modifier: n3.q_2?,
    composer: b3.p_2,
    changed: Int,
) {
    val composerImpl = composer as b3.w_2
    composerImpl.d0(-697244442)
    // Only onVerifyIdentity goes through h: it adds 4 if h returns true and 2 otherwise, and 0x180
    // is always added. The skip test compares dirty and 0x93 with 146 (2+16+128), and the 128
    // always comes from 0x180. So the test needs the 2 and 16 bits set and the 1 bit clear. With h
    // false, changed = 16 gives 402, and 402 and 0x93 = 146; changed = 0 gives 386 and 130, so the
    // column is emitted.
    val dirty = changed or (if (composerImpl.h(onVerifyIdentity)) 4 else 2) or 0x180
    val resultModifier: n3.q_2?
    if (composerImpl.S(dirty and 1, (dirty and 0x93) != 146)) {
        val colors = (composerImpl.j(ColorsProvider.LocalThemeColors) as ColorsProvider).colors
        val columnModifier = gc.z1_2.c(
            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, colors.background(), u3.m0_2.a),
            gc.z1_2.a(composerImpl),
            false,
            14
        )
        val horizontalAlignment = n3.c_2.Z
        val measurePolicy = s1.q_2.a(s1.h.c, horizontalAlignment, composerImpl, 48)
        // Emit the column node
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val materializedModifier = n3.a_2.c(composerImpl, columnModifier)
        val nodeConstructor = n4.j_2.b
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.p0()
        }
        b3.c_2.E(composerImpl, measurePolicy, n4.j_2.g)
        b3.c_2.E(composerImpl, localMap, n4.j_2.f)
        val setCompositeKeyHash = n4.j_2.j
        if (composerImpl.S || composerImpl.P() != compositeKeyHash) {
            g2.i_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        b3.c_2.E(composerImpl, materializedModifier, n4.j_2.d)
        val titleText = hc.o4_2.c(composerImpl, R.string.user_verification_title)
        // Shared by the title, the shield image and the info title, which all pass it through the
        // same a_2.p call with a trailing 1.
        val verticalPadding = 16f
        val modifierCompanion = n3.n_2.a
        val titleModifier = androidx.compose.foundation.layout.a_2.p(modifierCompanion, 0.0f, verticalPadding, 1)
        val semiBold = c5.t_2.Q
        val titleSize = hc.w7_2.f(composerImpl, 18)
        val fontFamily = FontFamilies.appFont
        x2.z6_2.b(titleText, titleModifier, colors.primaryText(), titleSize, semiBold, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1572912, 0, 261928)
        val subtitleText = hc.o4_2.c(composerImpl, R.string.user_verification_subtitle)
        val subtitleColor = AppColors.subtitleText
        val medium = c5.t_2.M
        x2.z6_2.b(subtitleText, null, subtitleColor, hc.w7_2.f(composerImpl, 14), medium, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1572864, 0, 261930)
        val columnScope = androidx.compose.foundation.layout.ColumnScopeInstance
        // First of three identical calls with columnScope.b(modifierCompanion, 1.0f, true), placed
        // after the subtitle, after the shield image and after the info text.
        s1.d_2.b(composerImpl, columnScope.b(modifierCompanion, 1.0f, true))
        gc.y1_2.a(
            hc.n4_2.a(R.drawable.img_identification_shield, 0, composerImpl),
            null,
            androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.p(modifierCompanion, 280f), 0.0f, verticalPadding, 1),
            null,
            null,
            0.0f,
            null,
            composerImpl,
            432,
            120
        )
        s1.d_2.b(composerImpl, columnScope.b(modifierCompanion, 1.0f, true))
        val infoTitle = hc.o4_2.c(composerImpl, R.string.user_verification_info_title)
        val infoTitleModifier = androidx.compose.foundation.layout.a_2.p(modifierCompanion, 0.0f, verticalPadding, 1)
        val infoTitleSize = hc.w7_2.f(composerImpl, 14)
        x2.z6_2.b(infoTitle, infoTitleModifier, colors.primaryText(), infoTitleSize, medium, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1572912, 0, 261928)
        val infoSubtitle = hc.o4_2.c(composerImpl, R.string.user_verification_info_subtitle)
        // Reused as the side inset of the info text and of both buttons, so one change moves all
        // three.
        val horizontalPadding = 25f
        val infoSubtitleModifier = androidx.compose.foundation.layout.a_2.p(modifierCompanion, horizontalPadding, 0.0f, 2)
        val normal = c5.t_2.L
        val infoSubtitleSize = hc.w7_2.f(composerImpl, 14)
        x2.z6_2.b(infoSubtitle, infoSubtitleModifier, colors.secondaryText(), infoSubtitleSize, normal, fontFamily, 0L, j5.k_2(3), 0L, 0, false, 0, 0, null, composerImpl, 1572912, 0, 260904)
        s1.d_2.b(composerImpl, columnScope.b(modifierCompanion, 1.0f, true))
        val actionTitle = hc.o4_2.c(composerImpl, R.string.user_verification_action_button_title)
        val fillWidth = androidx.compose.foundation.layout.c_2.a
        // Applied to both buttons, which follow each other directly at the bottom of the column.
        val bottomPadding = 18f
        // onVerifyIdentity is this call's second argument, so its flags in dirty (2, 4, 8) are
        // shifted three places up into 16, 32 and 64, the spacing dirty itself uses between
        // arguments, and 0x180 is added. With h true, 4 shl 3 = 32 and 32 or 0x180 = 416; with h
        // false the value is 400.
        WidgetsKt.primaryButton(
            actionTitle, onVerifyIdentity, androidx.compose.foundation.layout.a_2.o(fillWidth, horizontalPadding, bottomPadding), null, false, false, null,
            null, 0L, null, composerImpl, ((dirty shl 3) and 0x70) or 0x180, 1016
        )
        WidgetsKt.secondaryButton(
            hc.o4_2.c(composerImpl, R.string.cancel), onCancel,
            androidx.compose.foundation.layout.a_2.r(fillWidth, horizontalPadding, 0.0f, horizontalPadding, bottomPadding, 2), null, false, false, null, null,
            0L, null, composerImpl, 432, 1016
        )
        composerImpl.p(true)
        // resultModifier is what the restart lambda passes back in: modifierCompanion after
        // composing, and the caller's modifier when the body is skipped.
        resultModifier = modifierCompanion
    } else {
        composerImpl.V()
        resultModifier = modifier
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = { restartComposer: b3.p_2, _: Int ->
            identityVerification(onVerifyIdentity, onCancel, resultModifier, restartComposer, changed or 1)
        }
    }
}
