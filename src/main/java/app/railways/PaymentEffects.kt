package app.railways

/** One-off effects of the railway payment screen. */
interface SideEffect

/** The bank asked for the SMS code. */
data object OtpRequired : SideEffect

/** The order is paid. */
data object PaymentSucceeded : SideEffect

/** The same effects under the name the event hub casts them to. */
typealias PaymentEffect = SideEffect
