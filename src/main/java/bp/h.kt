/*
 * Keeps every argument of one showFacePaySheet call as fields, so the call can be repeated with
 * only a Composer. The sheet state and modifier are stored untyped and cast back when it runs.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST")

package bp

import androidx.compose.runtime.Composer
import app.compose.FacePayContent
import app.dispatch2.ComposeUtils
import uz.atto.android.core.models.face_pay.FacePayInfo

/** Recomposes [FacePayContent.showFacePaySheet] with the same arguments (its restart block). */
class h(
    @JvmField val sheetState: Any?,
    @JvmField val onDismissRequest: Function0<*>,
    @JvmField val info: FacePayInfo?,
    @JvmField val onTakeImage: Function0<*>,
    @JvmField val onRetakeImage: Function0<*>,
    @JvmField val onTurnOffFacePay: Function0<*>,
    @JvmField val onShowInfoAboutFacePay: Function0<*>,
    @JvmField val modifier: Any?,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming Int is ignored. The flags come from the stored changed value with its lowest
     * bit set, passed through updateChangedFlags.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        FacePayContent.showFacePaySheet(
            sheetState as app.ui5.r2, onDismissRequest, info, onTakeImage, onRetakeImage, onTurnOffFacePay,
            onShowInfoAboutFacePay, modifier as n3.q_2?, composer, ComposeUtils.updateChangedFlags(changed or 1),
        )
    }
}
