package app.cards3

import uz.atto.android.core.models.cards.TransportCard

/**
 * The top-up screen under the name the activity hub calls it by (TopUpScreenKt.TopUpScreen, which
 * Kotlin can't name: it is the file class of TopUpScreen.kt): TopUpScreen.TopUpContent.
 */
object TopUpScreenCalls {
    @JvmStatic
    fun TopUpScreen(
        transportCard: TransportCard,
        paymentCards: List<*>,
        onBackClick: Function0<*>,
        onAddCard: Function0<*>,
        onTopUp: Function3<*, *, *, *>,
        modifier: n3.q_2?,
        composer: b3.p_2?,
        flags: Int,
        flags2: Int
    ) = app.cards3.TopUpScreen.TopUpContent(transportCard, paymentCards, onBackClick, onAddCard, onTopUp, modifier, composer, flags, flags2)
}
