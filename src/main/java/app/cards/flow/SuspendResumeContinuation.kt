/*
 * Stores each resumed result, sets the sign bit of label, and calls SyncRepository.syncPaymentCard
 * again with this continuation as its state.
 */
@file:Suppress(
		"INVISIBLE_MEMBER",
		"INVISIBLE_REFERENCE",
		"EXPOSED_SUPER_CLASS",
		"EXPOSED_PARAMETER_TYPE"
)

package app.cards.flow

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendResumeContinuation(
		val owner: SyncRepository,
		completion: ContinuationImpl
) : ContinuationImpl(completion) {
		var result: Result<Any?> = Result.success(null)
		var label = 0

		override fun invokeSuspend(innerResult: Result<Any?>): Any? {
				result = innerResult
				// Setting the top bit keeps the step number in the low bits, and syncPaymentCard
				// can test that bit to tell a resumption from a first call.
				label = label or Int.MIN_VALUE
				return owner.syncPaymentCard(this)
		}
}
