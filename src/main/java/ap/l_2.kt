/*
 * Holds one call's arguments so that the face-pay button composable can be re-run when its scope
 * restarts, casting each stored argument back to its type.
 */
@file:Suppress("ClassName")

package ap

import androidx.compose.runtime.Composer
import app.compose.FacePayContent
import app.dispatch2.ComposeUtils
import uz.atto.android.core.models.face_pay.FacePayInfo

/**
 * Restart block of a composable with (info, onClick, modifier); [kind] 8 is
 * [FacePayContent.showFacePayButton].
 */
class l_2(
    @JvmField val info: Any?,
    @JvmField val onClick: Function0<*>,
    @JvmField val modifier: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The or 1 sets the lowest changed bit before the flags are updated for the new call. The
        // Int passed to invoke is ignored.
        FacePayContent.showFacePayButton(
            info as FacePayInfo?, onClick, modifier as n3.q_2?, composer, ComposeUtils.updateChangedFlags(changed or 1),
        )
    }
}
