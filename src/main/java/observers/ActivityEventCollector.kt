package observers

// The activities' effect collector (kinds 0 BuyMinutesConfirmation, 2 SmsInfo, 3 TopUp,
// 4 TripFeedback) under the name the suspend lambdas build it by.
typealias ActivityEventCollector = wallet.cards.actions.EffectCollector
