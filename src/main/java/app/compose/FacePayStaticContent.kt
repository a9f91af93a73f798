@file:Suppress("UNCHECKED_CAST")

package app.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import uz.genesis.asop.R

/**
 * The face pay screen's fixed composable pieces: kind 0 is the scaffold's snackbar host (shows the
 * screen's error messages), kind 1 the face pay button's icon while there is no face photo yet.
 */
class FacePayStaticContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Unit>, Function2<Any?, Any?, Unit>,
    kotlin.jvm.internal.FunctionBase<Unit> {

    /** Kotlin's function-type casts ask this: the snackbar host takes its state, the icon its row. */
    override val arity: Int get() = 3

    /** Kind 0: `SnackbarHost(hostState)`; kind 1: the icon in its button's row (the RowScope unused). */
    override fun invoke(hostState: Any?, composer: Any?, changed: Any?) {
        if (kind == 1) return invoke(composer, changed)
        val host: @Composable () -> Unit = { SnackbarHost(hostState as SnackbarHostState) }
        (host as (Composer, Int) -> Unit)(composer as Composer, 0)
    }

    /** Kind 1: the face pay icon in the 40 dp slot the photo takes once there is one. */
    override fun invoke(composer: Any?, changed: Any?) {
        val icon: @Composable () -> Unit = {
            Icon(painterResource(R.drawable.ic_face_pay_auth), null, Modifier.size(40.dp))
        }
        (icon as (Composer, Int) -> Unit)(composer as Composer, 0)
    }
}
