package app.cards4

import app.base.j
import app.base.k
import app.base.p
import uz.genesis.asop.ui.cards.CardHistoryActivity

class CardHistoryAction2(
    private val activity: CardHistoryActivity,
    private val phase: Int
) : Function0<Any?> {

    override operator fun invoke(): Any? {
        // Phases 0 and 1 give the view-model store and factory; every other phase the creation extras.
        return when (phase) {
            0 -> activity.j()
            1 -> activity.p()
            else -> activity.k()
        }
    }
}
