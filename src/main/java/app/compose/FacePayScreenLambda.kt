/*
 * Draws parts of the face pay screen, with id choosing the part. Id 0 lays out a row holding a
 * cancel button and an allow button that call the activity's finish and askForCameraPermission. Id
 * 1 wraps the id 2 content in pq.e_2.a. Any other id sets up the scaffold from the view model's
 * state and messages flows and runs an effect keyed on the message list. Each branch reads the
 * composer and change mask from its two arguments and calls V instead of drawing when S's second
 * argument is false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.foundation.layout.LayoutWeightElement
import app.dispatch2.*
import app.dispatch2.o_2
import app.dispatch2.w_2
import app.dispatch2.z2_2
import app.common.o4_2
import j3.j_2
import app.ui5.s3_2
import app.compose4.v0_2
import u3.t_2
import u3.b
import uz.genesis.asop.R
import uz.genesis.asop.ui.face_pay.FacePayActivity
import app.cards5.m0_2

/** Composable content of the face pay screen; [id] selects which part is drawn. */
class FacePayScreenLambda(
    @JvmField val activity: FacePayActivity,
    @JvmField val id: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = o_2.a
        when (id) {
            0 -> {
                val composer = p1 as w_2
                val changed = p2 as Int
                // (changed and 3) != 2 is false only when the low two bits are exactly 2. For
                // example, changed = 2 gives false, while 0, 1 or 3 give true.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.a,
                        20f
                    )
                    val measurePolicy = v0_2.a(s1.h.i(16f), n3.c_2.M, composer, 6)
                    val key = composer.T
                    // XOR folds the high 32 bits onto the low 32 before narrowing. For example,
                    // 0x1_0000_0002 becomes 0x1_0000_0003, and toInt keeps 3.
                    val compositeKeyHash = (key xor (key ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = n3.a_2.c(composer, rowModifier)
                    val constructor = n4.j_2.b
                    composer.f0()
                    // The S flag chooses between k(constructor) and p0. After that the measure
                    // policy, local map and modifier are applied through E with the n4.j_2 keys.
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    b3.c_2.E(composer, measurePolicy, n4.j_2.g)
                    b3.c_2.E(composer, localMap, n4.j_2.f)
                    val setCompositeKeyHash = n4.j_2.j
                    // The hash is written only when S is set or the stored value differs, so an
                    // equal value causes no write.
                    if (composer.S || composer.P() != compositeKeyHash) {
                        g2.i_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    b3.c_2.E(composer, materialized, n4.j_2.d)

                    val cancelText = o4_2.c(composer, R.string.cancel)
                    val activityChanged = composer.h(activity)
                    var finishAction = composer.P()
                    // The finish reference is rebuilt only when h reports a change in activity or
                    // nothing has been stored yet. Otherwise the cached reference is reused.
                    if (activityChanged || finishAction === empty) {
                        val reference = androidx.activity.v0_2(
                            0, activity, FacePayActivity::class.java,
                            "finish", "finish()V", 0, 10
                        )
                        composer.m0(reference)
                        finishAction = reference
                    }
                    val onCancel = (finishAction as el.e_2) as Function0<*>
                    // The literal weight 1.0f passes this check and is not clamped, so both
                    // buttons get weight 1 with fill true and split the row width equally.
                    if (!(1.0f > 0.0)) {
                        t1.a_2.a("invalid weight; must be greater than zero")
                    }
                    m0_2.x(
                        cancelText,
                        onCancel,
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                        false,
                        false,
                        null,
                        composer,
                        0,
                        120
                    )

                    val allowText = o4_2.c(composer, R.string.allow)
                    val activityChangedAgain = composer.h(activity)
                    var permissionAction = composer.P()
                    // The askForCameraPermission reference is cached the same way, in its own slot
                    // after the cancel button's.
                    if (activityChangedAgain || permissionAction === empty) {
                        val reference = androidx.activity.v0_2(
                            0, activity, FacePayActivity::class.java,
                            "askForCameraPermission", "askForCameraPermission()V", 0, 11
                        )
                        composer.m0(reference)
                        permissionAction = reference
                    }
                    val onAllow = (permissionAction as el.e_2) as Function0<*>
                    if (!(1.0f > 0.0)) {
                        t1.a_2.a("invalid weight; must be greater than zero")
                    }
                    m0_2.w(
                        allowText,
                        onAllow,
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                        false,
                        false,
                        null,
                        null,
                        composer,
                        0,
                        120
                    )
                    // p(true) closes the layout node opened by f0, so the buttons above become its
                    // children.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as w_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The id 2 content is wrapped by j_2.e under a fixed key and passed as the
                    // second argument.
                    pq.e_2.a(null, j_2.e(116179953, FacePayScreenLambda(activity, 2), composer), composer, 48, 1)
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                val composer = p1 as w_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val scaffoldState = s3_2.d(composer)
                    // Both flows are turned into state objects, and the messages list is read from
                    // the resulting value.
                    val uiState = v7.b_2.b(activity.viewModel.state, null, composer, 0, 7)
                    val messagesState: z2_2<Any?> = v7.b_2.b(activity.viewModel.messages, null, composer, 0, 7)
                    val messages = messagesState.value as List<*>
                    // The effect block is rebuilt when messagesState, scaffoldState or activity
                    // changes, so it always captures the current objects.
                    val invalid = composer.f(messagesState) or composer.f(scaffoldState) or composer.h(activity)
                    var effect = composer.P()
                    if (invalid || effect === empty) {
                        val block = aj.p_2(scaffoldState, activity, messagesState, null, 8)
                        composer.m0(block)
                        effect = block
                    }
                    // Re-run the effect whenever the message list changes
                    b3.c_2.f(composer, messages, effect as Function2<*, *, *>)
                    // The scaffold gets the shared snackbarHostLambda, and its content is a
                    // FacePayContentLambda built from the activity and the collected UI state.
                    s3_2.a(
                        s1.d_2.j(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.c,
                                t_2.b,
                                u3.m0_2.a
                            )
                        ),
                        scaffoldState,
                        null,
                        null,
                        FacePayContent.snackbarHostLambda,
                        null,
                        0,
                        false,
                        null,
                        0.0f,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        j_2.e(1003714479, FacePayContentLambda(0, activity, uiState), composer),
                        composer,
                        24576,
                        131052
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
