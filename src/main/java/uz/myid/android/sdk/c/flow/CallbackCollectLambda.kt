// SuspendLambda is internal to the standard library, so its visibility checks are suppressed here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "DIVISION_BY_ZERO")

package uz.myid.android.sdk.c.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import routing.Selector
import seed.SeedSource
import uz.myid.android.sdk.capture.tools.FlowKeys
import uz.myid.android.sdk.common.model.CaptureState
import uz.myid.android.sdk.common.model.ModelKeys

/**
 * Suspend lambda that forwards each collected [CaptureState] to its [CaptureSession].
 * Every entry point goes through [dispatch], whose key arguments select the operation.
 */
class CallbackCollectLambda(
	/** Session that receives the collected states. */
	@JvmField val session: CaptureSession,
	completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
	/** The state handed to [create]; read again in [invokeSuspend]. */
	@JvmField
	var callback: Any? = null

	/**
	 * Packs the receiver, the incoming value and the completion in the order the create branch of
	 * dispatch reads them (index 0, 1, 2). It then draws four FlowKeys keys: three are stored and
	 * the fourth is drawn inline at the call, and they reach dispatch in shuffled parameter slots,
	 * so reordering these lines changes which key lands in which parameter.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		val args = arrayOf<Any?>(this, value, completion)
		val firstKey = FlowKeys.nextKey()
		val secondKey = FlowKeys.nextKey()
		val thirdKey = FlowKeys.nextKey()
		return dispatch(-601362422, secondKey, 601362424, args, firstKey, FlowKeys.nextKey(), thirdKey) as Continuation<Unit>
	}

	/**
	 * Same packing as create, but with two slots: the receiver and the Result the coroutine
	 * machinery resumes with.
	 */
	public override fun invokeSuspend(result: Result<Any?>): Any? {
		val args = arrayOf<Any?>(this, result)
		val firstKey = FlowKeys.nextKey()
		val secondKey = FlowKeys.nextKey()
		val thirdKey = FlowKeys.nextKey()
		return dispatch(706407363, secondKey, -706407362, args, firstKey, FlowKeys.nextKey(), thirdKey)
	}

	/**
	 * Called with the collected value and the completion; the branch it selects casts both, so a
	 * value that is not a CaptureState fails with ClassCastException before anything runs.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		val args = arrayOf<Any?>(this, p1, p2)
		val firstKey = FlowKeys.nextKey()
		val secondKey = FlowKeys.nextKey()
		val thirdKey = FlowKeys.nextKey()
		return dispatch(-116689499, secondKey, 116689499, args, firstKey, FlowKeys.nextKey(), thirdKey)
	}

	companion object {
		/** Number of [nextKey] calls so far. */
		@JvmField
		var keyCalls = 0

		/** Key returned by [nextKey] until it is refreshed. */
		@JvmField
		var cachedKey = 0

		/** Trace counters updated on every dispatch; their parity guards the valid paths. */
		@JvmField
		var traceIndex = 0

		@JvmField
		var traceSeed = 1

		/** Returns the cached key, refreshing it from [SeedSource] every 9734387 calls. */
		@JvmStatic
		fun nextKey(): Int {
			// Worked count: the call that sees 0 gets slot 0 and fetches a new key; calls that see
			// 1 through 9734386 return the cached value; the call that sees 9734387 fetches again.
			val calls = keyCalls
			val slot = calls % 9734387
			keyCalls = calls + 1
			if (slot != 0) {
				return cachedKey
			}
			cachedKey = SeedSource.next()
			return cachedKey
		}

		/** Runs the operation picked by the key arguments on the values in [args]. */
		@JvmStatic
		fun dispatch(code: Int, keyB: Int, codeOffset: Int, args: Array<Any?>, keyA: Int, keyD: Int, keyC: Int): Any? {
			// termA, termB and termC are bitwise combinations of code, codeOffset and keyA; with
			// the four keys they feed Selector.mix and Selector.pick, and the picked value chooses
			// the branch.
			val codeKeyNand = code.inv() or keyA.inv()
			val termA = (codeOffset.inv() or code).inv() or (code or keyA).inv() or (codeKeyNand or codeOffset).inv()
			val termB = codeKeyNand.inv() or codeOffset
			val termC = (codeOffset or keyA).inv()
			val mixed = Selector.mix(keyD, 1247522396, -417414852 * keyC + (codeOffset + code + keyB))
			val selected = Selector.pick(
				mixed, -839712768,
				-288057996 * keyD + (-953474796 * keyC + (184509739 * keyB +
						(termC * 996 + (termB * 1992 + (termA * -996 + (code * 184508743 + (codeOffset * 184508743 - 476012450))))))),
				1709113344,
				-430374912 * mixed + (-953155584 * keyD + (-2135949312 * keyC + (-2045509632 * keyB + (-825712212 * termC +
						(-1651424424 * termB + (825712212 * termA + (-1219797419 * code + (codeOffset * -1219797419 + 1526988800))))))))
			)
			// A value of 1 falls through to the body at the bottom, 2 to the create block, 3 to
			// the typed invoke, and any other value stays in the innermost block.
			if (selected != 1) {
				if (selected != 2) {
					if (selected != 3) {
						// Untyped invoke: checks the argument types and runs the typed invoke.
						val lambda = args[0] as CallbackCollectLambda
						val value = args[1]
						val completion = args[2]
						val traceValue = traceSeed
						val shared = traceValue and 0x49
						// This reduces to traceSeed + 0x49, because (x xor 0x49) + 2*(x and 0x49)
						// is addition split into sum and carry; from the initial traceSeed of 1
						// the step is 74, which is even, so the parity test below fails and the
						// second fill of typedArgs runs.
						val step = ((traceValue or 0x49) and shared.inv()) - (-(-(shared shl 1))).inv() - 1
						traceIndex = step % 128
						val parity = step % 2
						// The casts run before any dispatch, so a wrong argument type fails here
						// and no lambda is created.
						val state = value as CaptureState
						val continuation = completion as Continuation<*>
						val typedArgs = arrayOfNulls<Any>(3)
						if (parity != 0) {
							typedArgs[0] = lambda
							typedArgs[1] = state
							typedArgs[2] = continuation
							val firstKey = FlowKeys.nextKey()
							val secondKey = FlowKeys.nextKey()
							val thirdKey = FlowKeys.nextKey()
							val result = dispatch(-734225443, secondKey, 734225446, typedArgs, firstKey,
								FlowKeys.nextKey(), thirdKey)
							val trap = 73 / 0
							return result
						}
						typedArgs[0] = lambda
						typedArgs[1] = state
						typedArgs[2] = continuation
						val firstKey = FlowKeys.nextKey()
						val secondKey = FlowKeys.nextKey()
						val thirdKey = FlowKeys.nextKey()
						return dispatch(-734225443, secondKey, 734225446, typedArgs, firstKey, FlowKeys.nextKey(),
							thirdKey)
					}
					// Typed invoke: creates a fresh lambda and resumes it with Unit.
					val lambda = args[0] as CallbackCollectLambda
					val state = args[1] as CaptureState
					val continuation = args[2] as Continuation<*>
					val traceValue = traceSeed
					// This reduces to traceSeed + 13: the inner sum is traceSeed + 0xe, and -2 -
					// inv(a) equals a - 1. From 1 the step is 14, which is even, so the first
					// block runs.
					val step = -2 - ((traceValue xor 0xe) + ((traceValue and 0xe) shl 1)).inv()
					traceIndex = step % 128
					if (step % 2 == 0) {
						val createArgs = arrayOf<Any?>(lambda, state, continuation)
						val firstKey = FlowKeys.nextKey()
						val secondKey = FlowKeys.nextKey()
						val thirdKey = FlowKeys.nextKey()
						// Follows the usual SuspendLambda invoke: it creates a fresh instance
						// bound to this state, then runs that instance's body directly with
						// Result.success(Unit) instead of resuming through a dispatcher.
						val resumeArgs = arrayOf<Any?>(dispatch(-601362422, secondKey, 601362424, createArgs, firstKey,
							FlowKeys.nextKey(), thirdKey) as CallbackCollectLambda, Result.success(Unit))
						val fourthKey = FlowKeys.nextKey()
						val fifthKey = FlowKeys.nextKey()
						val sixthKey = FlowKeys.nextKey()
						val result = dispatch(706407363, fifthKey, -706407362, resumeArgs, fourthKey, FlowKeys.nextKey(),
							sixthKey)
						val traceAfter = traceSeed
						// Again addition written as xor plus a shifted and: the result is
						// traceSeed + 0x35, so 1 becomes 54.
						traceIndex = ((traceAfter xor 0x35) + ((traceAfter and 0x35) shl 1)) % 128
						return result
					}
					val createArgs = arrayOf<Any?>(lambda, state, continuation)
					val firstKey = FlowKeys.nextKey()
					val secondKey = FlowKeys.nextKey()
					val thirdKey = FlowKeys.nextKey()
					val resumeArgs = arrayOf<Any?>(dispatch(-601362422, secondKey, 601362424, createArgs, firstKey,
						FlowKeys.nextKey(), thirdKey) as CallbackCollectLambda, Result.success(Unit))
					val fourthKey = FlowKeys.nextKey()
					val fifthKey = FlowKeys.nextKey()
					val sixthKey = FlowKeys.nextKey()
					val seventhKey = FlowKeys.nextKey()
					dispatch(706407363, fifthKey, -706407362, resumeArgs, fourthKey, seventhKey, sixthKey)
					throw NullPointerException()
				}
				// create: a new lambda holding the given state.
				val lambda = args[0] as CallbackCollectLambda
				val value = args[1]
				val continuation = args[2] as Continuation<Any?>
				// The copy takes its session from the receiver, so every lambda created from one
				// instance forwards to the same session; the receiver's own callback is left as it
				// was.
				val created = CallbackCollectLambda(lambda.session, continuation)
				created.callback = value
				val index = traceIndex
				val low = index and 0xf
				val flipped = (index or 0xf) and low.inv()
				val carry = low shl 1
				// Equals traceIndex + 15 (xor with 0xf plus the carry term); with traceIndex at 0
				// the step is 15, which is odd, so the new lambda is returned.
				val step = (flipped xor carry) + ((flipped and carry) shl 1)
				traceSeed = step % 128
				if (step % 2 == 0) {
					throw NullPointerException()
				}
				return created
			}
			// invokeSuspend: hands the stored state to the session.
			val lambda = args[0] as CallbackCollectLambda
			val result = args[1]
			val index = traceIndex
			val flipped = (index and 0x65.inv()) or (index.inv() and 0x65)
			val carry = (index and 0x65) shl 1
			// 2*(a or b) - (a xor b) equals a + b, so traceSeed becomes traceIndex + 0x65, reduced
			// mod 128.
			traceSeed = (((flipped or carry) shl 1) - (carry xor flipped)) % 128
			COROUTINE_SUSPENDED
			(result as Result<*>).getOrThrow()
			// callback is set only in the create branch; on an instance not made there it is null
			// and the cast throws before the session is reached.
			val state = lambda.callback as CaptureState
			val session = lambda.session
			val sessionArgs = arrayOf<Any?>(session, state)
			val firstKey = ModelKeys.nextKey()
			val secondKey = ModelKeys.nextKey()
			val thirdKey = ModelKeys.nextKey()
			// Sends the session and the state through CaptureSession's dispatch and ignores its
			// return value, so this body never returns COROUTINE_SUSPENDED and finishes in one
			// step.
			CaptureSession.dispatch(1177516419, ModelKeys.nextKey(), -1177516411, sessionArgs, firstKey, thirdKey,
				secondKey)
			val indexAfter = traceIndex
			// Sets traceSeed to traceIndex + 0x63, reduced mod 128.
			traceSeed = ((indexAfter xor 0x63) + ((indexAfter and 0x63) shl 1)) % 128
			return Unit
		}
	}
}
