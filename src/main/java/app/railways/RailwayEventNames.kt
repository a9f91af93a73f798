@file:Suppress("ClassName")

package app.railways

// The railway screen's one-off events under their R8 names; `a` is the object itself (INSTANCE).

typealias y_2 = ViewEvent
typealias x = ViewEvent.Dismiss
typealias w_2 = PaymentConfirmed

val ViewEvent.Dismiss.a: ViewEvent.Dismiss get() = this
val PaymentConfirmed.a: PaymentConfirmed get() = this
