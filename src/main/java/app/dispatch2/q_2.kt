@file:Suppress("UNCHECKED_CAST")

package app.dispatch2

import androidx.compose.runtime.State
import app.transit.HomeState
import app.transit.TransportCardWithAmount
import uz.atto.android.core.models.cards.TransportCard

/**
 * The home screen's face pay photo action (kind 9; take and retake): the card face pay is set up
 * for, with the user's face pay id, goes to MainActivity, which opens FacePayActivity for it.
 */
class q_2(
    private val onNavigate: (Any?) -> Unit,
    private val cardState: State<*>,
    private val userInfoState: State<HomeState>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val card = cardState.value as TransportCard? ?: return
        onNavigate(TransportCardWithAmount(card, userInfoState.value.userInfo?.facePay?.id))
    }
}
