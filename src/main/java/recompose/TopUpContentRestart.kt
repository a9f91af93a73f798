package recompose

import androidx.compose.runtime.Composer
import app.cards3.TopUpScreen
import uz.atto.android.core.models.cards.TransportCard

/**
 * The restart lambda of TopUpScreen.TopUpContent: composes it again with the same arguments and the
 * original flags, the changed flags marked as forced (bit 0).
 */
class TopUpContentRestart(
    private val transportCard: TransportCard,
    private val paymentCards: List<*>,
    private val onBackClick: Function0<*>,
    private val onAddCard: Function0<*>,
    private val onTopUp: Function3<*, *, *, *>,
    private val modifier: n3.q_2?,
    private val flags: Int,
    private val flags2: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        TopUpScreen.TopUpContent(
            transportCard, paymentCards, onBackClick, onAddCard, onTopUp, modifier, composer,
            b3.c_2.K(flags or 1), flags2
        )
    }
}
