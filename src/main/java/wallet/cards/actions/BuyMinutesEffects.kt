package wallet.cards.actions

/** The outcome of buying scooter minutes, as the confirmation screen's effect collector (kind 0) reads it. */
sealed interface BuyMinutesEffect

/** EffectCollector's name for [BuyMinutesEffect]. */
typealias ActivityCollectLambda = BuyMinutesEffect

/** The minutes were bought: the confirmation screen closes with RESULT_OK. */
data object BuyMinutesSuccess : BuyMinutesEffect

/** The payment failed: the confirmation screen stays open for another attempt. */
data object BuyMinutesFailure : BuyMinutesEffect
