package app.cards4

import uz.genesis.asop.ui.cards.CardHistoryActivity

class CardHistoryAction2(
    private val activity: CardHistoryActivity,
    private val phase: Int
) : Function0<Any?> {

    override operator fun invoke(): Any? {
        // Phases 0 and 1 pick specific values; every other phase falls back to the default.
        return when (phase) {
            0 -> activity.resolveFirstValue()
            1 -> activity.resolveSecondValue()
            else -> activity.resolveDefaultValue()
        }
    }
}
