/*
 * Adapts the face pay sheet's stored colours, info and four callbacks to the (ColumnScope,
 * Composer, changed) shape a sheet content slot takes, and forwards them to
 * FacePayBottomSheetContent. The colours are held as Any? and unboxed with boxedColor on each
 * call.
 */
@file:Suppress("UNCHECKED_CAST")

package app.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.scanner.codec.boxedColor
import uz.atto.android.core.models.face_pay.FacePayInfo

/**
 * The face pay sheet's body (the sheet content of [FacePayContent.showFacePaySheet]): the
 * captured colours, info and callbacks handed on, in their order, to [FacePayBottomSheetContent].
 */
class FacePaySheetContent(
    @JvmField val backgroundColor: Any?,
    @JvmField val info: FacePayInfo?,
    @JvmField val contentColor: Any?,
    @JvmField val onRetakeImage: Function0<*>,
    @JvmField val accentColor: Any?,
    @JvmField val onTurnOffFacePay: Function0<*>,
    @JvmField val onTakeImage: Function0<*>,
    @JvmField val onShowInfoAboutFacePay: Function0<*>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Each callback is wrapped in a fresh lambda that calls the stored Function0, so the
        // callee gets () -> Unit.
        val body: @Composable ColumnScope.() -> Unit = {
            FacePayBottomSheetContent(
                boxedColor(backgroundColor), info, boxedColor(contentColor), { onRetakeImage.invoke() },
                boxedColor(accentColor), { onTurnOffFacePay.invoke() }, { onTakeImage.invoke() },
                { onShowInfoAboutFacePay.invoke() },
            )
        }
        // Mask 0xe keeps only changed's bits 2, 4 and 8, dropping bit 1 and everything above.
        slotOf<(ColumnScope, Composer, Int) -> Unit>(body)(scope, composer, changed and 0xe)
    }
}
