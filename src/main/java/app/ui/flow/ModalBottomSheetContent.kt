/*
 * Supplies bottom sheet content as a function of scope, composer and change flags, with kind
 * choosing the body. For any kind other than 0 and 1 it passes onClose and a toggle action over
 * state to identityVerification, or calls V() when S returns false.
 */
package app.ui.flow

import androidx.compose.foundation.layout.c_2
import app.fenrafen.ToggleAction
import app.core2.identityVerification
import app.ui.CallbackForwarder
import app.ui.LayoutMeasurePolicy
import app.ui.ToggleStateAction
import app.dispatch2.*

/*
 * Bottom sheet content; kinds 0 and 1 host a constrained layout for the sheet body,
 * any other kind shows the identity verification content.
 */
class ModalBottomSheetContent : (s1.s_2, b3.p_2, Int) -> Unit {

    val kind: Int
    val state: b3.f1_2<Boolean>
    val onClose: () -> Unit

    // This constructor always sets kind to 1, while the other takes kind explicitly with onClose
    // first.
    constructor(state: b3.f1_2<Boolean>, onClose: () -> Unit) {
        this.kind = 1
        this.state = state
        this.onClose = onClose
    }

    constructor(onClose: () -> Unit, state: b3.f1_2<Boolean>, kind: Int) {
        this.kind = kind
        this.onClose = onClose
        this.state = state
    }

    override fun invoke(scope: s1.s_2, composer: b3.p_2, changed: Int) {
        when (kind) {
            // Kinds 0 and 1 (a constraint-layout sheet body) are in ModalBottomSheetContentUnreachedCases.kt.
            else -> {
                val composerImpl = composer as b3.w_2
                if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
                    var closeAction = composerImpl.P()
                    // A new ToggleAction over state is built and passed to m0 only when P()
                    // returns o_2.a; otherwise the value P() returned is used as is.
                    if (closeAction === b3.o_2.a) {
                        closeAction = ToggleAction(state, 15)
                        composerImpl.m0(closeAction)
                    }

                    // The value is cast to a no-argument function, so whatever P() returns here
                    // must be one.
                    identityVerification(onClose, closeAction as () -> Unit, null, composerImpl, 48)
                } else {
                    composerImpl.V()
                }
            }
        }
    }
}
