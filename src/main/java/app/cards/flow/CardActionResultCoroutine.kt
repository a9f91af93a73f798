/*
 * Runs one of two coroutine bodies, chosen by the selector that each constructor fixes. invoke
 * calls create to build a fresh instance. That instance copies the captured states, or the
 * activity and navigator, and stores the incoming argument, then runs invokeSuspend once with a
 * successful Unit result. Selector 1 compares a requested boolean with a current state; when they
 * differ it calls a stored callback and flips a toggled state. The other body turns each CardEvent
 * into a message, a finish or navigation reset, a list reload, or the start of the top-up
 * confirmation screen. Neither body suspends; each returns Unit after one pass.
 */
@file:Suppress(
	"INVISIBLE_MEMBER",
	"INVISIBLE_REFERENCE",
	"EXPOSED_SUPER_CLASS",
	"UNCHECKED_CAST"
)

package app.cards.flow

import android.content.Intent
import app.cards.events.CardBlockChanged
import app.cards.events.CardDeleted
import app.cards.events.CardEvent
import app.cards.events.CardUpdated
import app.cards.events.DestinationRequested
import app.cards.events.PaymentCardAdded
import app.cards.events.TopUpRequested
import app.cards.events.TransportCardAdded
import app.cards.events.VirtualCardAdded
import app.cards.routes.CardsRoute
import app.cards.routes.DestinationRoute
import app.dispatch2.ObservableState
import app.navigation.Navigation
import androidx.navigation.NavController
import app.ui.Messages
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import uz.genesis.asop.R
import uz.genesis.asop.ui.cards.CardsActivity
import uz.genesis.asop.ui.main.TopUpConfirmationActivity

/**
 * One class with three bodies chosen by selector: 0 launches the sync jobs, 1 handles a toggle,
 * and the other one reacts to a CardEvent. Selector 0 (Compose's text field gesture jobs) is
 * library code and sits in CardActionResultCoroutineLibraryCases.kt.
 */
class CardActionResultCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
	/**
	 * Set to 1 by the state constructor and 2 by the activity constructor; create and
	 * invokeSuspend treat every value other than 1 as the event body.
	 */
	val selector: Int
	/**
	 * In the toggle body this holds the current-value state; in the event body it stays null until
	 * create stores the CardEvent here.
	 */
	var argument: Any? = null
	/**
	 * Holds the callback state or the activity, and secondary holds the toggled state or the
	 * NavController; flag is the checked value or finishOnSuccess, depending on selector.
	 */
	val primary: Any?
	val secondary: Any?
	var flag: Boolean = false

	/**
	 * Leaves flag false; create copies the checked value in afterwards.
	 */
	constructor(
		current: ObservableState<Any?>,
		callback: ObservableState<Any?>,
		toggled: ObservableState<Any?>,
		completion: Continuation<Any?>?
	) : super(2, completion) {
		selector = 1
		argument = current
		primary = callback
		secondary = toggled
	}

	/**
	 * Leaves argument null; the event body reads the event only after create has set it.
	 */
	constructor(
		activity: CardsActivity,
		finishOnSuccess: Boolean,
		navigator: NavController,
		completion: Continuation<Any?>?
	) : super(2, completion) {
		selector = 2
		primary = activity
		flag = finishOnSuccess
		secondary = navigator
	}

	/**
	 * Each call gets its own instance, so the per-call argument never overwrites the captured
	 * fields of the shared template; for example, create(true, c) in the toggle body yields a copy
	 * whose flag is true.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		when (selector) {
			1 -> {
				val coroutine = CardActionResultCoroutine(
					argument as ObservableState<Any?>,
					primary as ObservableState<Any?>,
					secondary as ObservableState<Any?>,
					completion as Continuation<Any?>
				)
				// The value must be a Boolean, or the cast throws before any state is touched.
				coroutine.flag = value as Boolean
				return coroutine as Continuation<Unit>
			}
			else -> {
				val coroutine = CardActionResultCoroutine(
					primary as CardsActivity,
					flag,
					secondary as NavController,
					completion as Continuation<Any?>
				)
				// The event body later casts this back to CardEvent.
				coroutine.argument = value
				return coroutine as Continuation<Unit>
			}
		}
	}

	/**
	 * p2 is the caller's continuation; a p1 of the wrong type fails its cast here, before any body
	 * code runs.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (selector) {
			1 -> {
				val checked = p1 as Boolean
				return (create(checked, p2 as Continuation<*>) as CardActionResultCoroutine)
					.invokeSuspend(Result.success(Unit))
			}
			else -> return (create(p1 as CardEvent, p2 as Continuation<*>) as CardActionResultCoroutine)
				.invokeSuspend(Result.success(Unit))
		}
	}

	override fun invokeSuspend(result: Result<Any?>): Any? {
		when (selector) {
			1 -> {
				// Rethrows a failure if one was passed in; the success(Unit) from invoke passes
				// through.
				result.getOrThrow()
				val checked = flag
				val current = argument as ObservableState<Any?>
				// Acts only when the request differs from the current value: current true and
				// checked false calls callback(false) and flips toggled, while checked true does
				// nothing. The current state itself is not written here, and a null callback still
				// lets toggled flip.
				if ((current.value as Boolean) != checked) {
					val callback = (primary as ObservableState<Any?>).value as ((Boolean) -> Any?)?
					callback?.invoke(checked)
					val toggled = secondary as ObservableState<Any?>
					// Flips whatever toggled holds, independent of checked; it must hold a
					// Boolean.
					toggled.value = !(toggled.value as Boolean)
				}
				return Unit
			}
			else -> {
				val navigator = secondary as NavController
				val finishOnSuccess = flag
				val activity = primary as CardsActivity
				val event = argument as CardEvent
				// Fields are read before the result check, and a failure passed in is rethrown
				// here.
				result.getOrThrow()
				when {
					// These events are compared with ==, while the later branches match by type so
					// they can read event fields.
					event == PaymentCardAdded -> {
						Messages.success(activity, R.string.add_payment_card_success).show()
						// Decides between closing the whole activity and clearing the back stack
						// down to CardsRoute.
						if (finishOnSuccess) {
							activity.finish()
						} else {
							Navigation.resetTo(navigator, CardsRoute)
						}
					}
					event == TransportCardAdded -> {
						Messages.success(activity, R.string.add_transport_card_success).show()
						if (finishOnSuccess) {
							activity.finish()
						} else {
							Navigation.resetTo(navigator, CardsRoute)
						}
					}
					event == VirtualCardAdded -> {
						Messages.success(activity, R.string.add_virtual_card_success).show()
						// Adding a virtual card and updating a card stay on the current screen and
						// only refresh the card list.
						activity.cardsViewModel().reload()
					}
					event == CardUpdated -> {
						Messages.success(activity, R.string.update_card_success).show()
						activity.cardsViewModel().reload()
					}
					event == CardDeleted -> {
						// Deletion shows a message only, with no reload or navigation.
						Messages.success(activity, R.string.delete_card_success).show()
					}
					event is CardBlockChanged -> {
						// The blocked flag only picks which notice text is shown.
						if (event.blocked) {
							Messages.notice(activity, R.string.card_blocked).show()
						} else {
							Messages.notice(activity, R.string.card_unblocked).show()
						}
					}
					event is TopUpRequested -> {
						val transportCard = event.transportCard
						val paymentCard = event.paymentCard
						val amount = event.amount
						val topUpResult = event.topUpResult
						// The SMS code expires three minutes from now
						val smsExpireTime = System.currentTimeMillis() + 180000L
						val intent = Intent(activity, TopUpConfirmationActivity::class.java)
						intent.putExtra("transport_card", transportCard)
						intent.putExtra("payment_card", paymentCard)
						intent.putExtra("amount", amount)
						intent.putExtra("top_up_result", topUpResult)
						// Stored as an absolute wall-clock time in epoch milliseconds, not as a
						// duration.
						intent.putExtra("sms_expire_time", smsExpireTime)
						activity.startActivity(intent)
					}
					event is DestinationRequested -> {
						// Both event fields are passed to the route in the same order.
						Navigation.navigate(navigator, DestinationRoute(event.primary, event.secondary))
					}
					else -> throw NoWhenBranchMatchedException()
				}
				// Any CardEvent not matched above throws NoWhenBranchMatchedException instead of
				// reaching this return.
				return Unit
			}
		}
	}
}
