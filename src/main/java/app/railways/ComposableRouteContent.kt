/*
 * Renders one of three passenger-flow screens chosen by variant. Each screen gets the shared
 * BusTicketViewModel plus callbacks built from key and that view model. Variant 0 shows
 * PassengersScreen, variant 1 shows TicketFormScreen with a TariffRepository callback, and any
 * other value shows SmsVerificationScreenKt. In every case p2 must be a w_2.
 */
package app.railways

import app.dispatch2.o_2
import app.dispatch2.w_2
import c8.g0
import navactions.NavigateAction
import app.fenrafen.PassengersScreen
import app.fenrafen.SmsVerificationScreenKt
import screens.TicketFormScreen
import app.tickets.BusTicketViewModel
import xk.c_2

class ComposableRouteContent(
    val variant: Int,
    val key: g0,
    val passengers: BusTicketViewModel,
) : c_2 {
    override fun f(p0: Any?, p1: Any?, p2: Any?, p3: Any?) : Any {
        // The variant selects the screen; callbacks stay cached in the composition until their inputs change.
        when (variant) {
            0 -> {
                val composer = p2 as w_2
                val keyChanged = composer.h(key)
                var onRegisterClick: Any? = composer.P()
                if (keyChanged || onRegisterClick === o_2.a) {
                    onRegisterClick = NavigateAction(key, 6)
                    composer.m0(onRegisterClick)
                }
                val passengersChanged = composer.h(passengers)
                var showPassengersForm: Any? = composer.P()
                if (passengersChanged || showPassengersForm === o_2.a) {
                    // The reference is bound to the current passengers instance, which is why
                    // passengersChanged gates rebuilding it.
                    showPassengersForm = passengers::showPassengersForm
                    composer.m0(showPassengersForm)
                }
                PassengersScreen.render(
                    passengers,
                    onRegisterClick as Function0<*>,
                    showPassengersForm as Function1<*, *>,
                    null,
                    composer,
                    0
                )
            }
            1 -> {
                val composer = p2 as w_2
                // Plain or, not ||, so h is called for both key and passengers on every pass, even
                // when key has already changed.
                val changed = composer.h(key) or composer.h(passengers)
                var onNext: Any? = composer.P()
                if (changed || onNext === o_2.a) {
                    onNext = TariffRepository(0, key, passengers)
                    composer.m0(onNext)
                }
                TicketFormScreen.render(passengers, onNext as Function0<*>, null, composer, 0)
            }
            else -> {
                val composer = p2 as w_2
                val keyChanged = composer.h(key)
                var onNavigate: Any? = composer.P()
                if (keyChanged || onNavigate === o_2.a) {
                    onNavigate = NavigateAction(key, 2)
                    composer.m0(onNavigate)
                }
                SmsVerificationScreenKt.render(passengers, onNavigate as Function0<*>, null, composer, 0)
            }
        }
        return Unit
    }
}
