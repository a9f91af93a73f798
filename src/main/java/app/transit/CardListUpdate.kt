package app.transit

/**
 * MainViewModel's effect once a card's edited details are saved (MultiActionLambda kind 12): the
 * cards are reloaded (RefreshCardsEvent).
 */
class CardListUpdate(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = RefreshCardsEvent
}
