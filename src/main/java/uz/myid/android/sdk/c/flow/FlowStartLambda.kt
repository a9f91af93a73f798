// SuspendLambda is internal to the standard library, so its visibility checks are suppressed here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package uz.myid.android.sdk.c.flow

import android.os.Process
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowKt
import routing.Selector
import stream.StateStream
import uz.myid.android.sdk.capture.source.FrameSource
import uz.myid.android.sdk.common.model.ModelKeys
import uz.myid.android.sdk.common.tools.keys.ToolKeys

/**
 * Suspend lambda that obtains the session's state stream and collects it with a
 * [CallbackCollectLambda]. Every entry point goes through [dispatch].
 */
class FlowStartLambda(
	/** Session whose states are collected. */
	@JvmField val session: CaptureSession,
	completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
	/** Resume point of [invokeSuspend]: 0 before collecting, 1 after the collect call. */
	@JvmField
	var label = 0

	/**
	 * The create branch reads only the receiver's session and the completion; the value slot,
	 * which carries the CoroutineScope, is packed but never read. The inline ToolKeys call is the
	 * first argument, but it still runs after the three stored keys.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		val args = arrayOf<Any?>(this, value, completion)
		val firstKey = ToolKeys.nextKey()
		val secondKey = ToolKeys.nextKey()
		val thirdKey = ToolKeys.nextKey()
		return dispatch(ToolKeys.nextKey(), secondKey, -59423705, args, thirdKey, 59423706, firstKey) as Continuation<Unit>
	}

	/**
	 * Forwards the resume Result; the branch reads label to tell a first run from a return after
	 * the collect call.
	 */
	public override fun invokeSuspend(result: Result<Any?>): Any? {
		val args = arrayOf<Any?>(this, result)
		val firstKey = ToolKeys.nextKey()
		val secondKey = ToolKeys.nextKey()
		val thirdKey = ToolKeys.nextKey()
		return dispatch(ToolKeys.nextKey(), secondKey, 1387719704, args, thirdKey, -1387719704, firstKey)
	}

	/**
	 * p1 is expected to be a CoroutineScope and p2 the completion; the branch this selects checks
	 * both by cast.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		val args = arrayOf<Any?>(this, p1, p2)
		val firstKey = ToolKeys.nextKey()
		val secondKey = ToolKeys.nextKey()
		val thirdKey = ToolKeys.nextKey()
		return dispatch(ToolKeys.nextKey(), secondKey, -488659368, args, thirdKey, 488659370, firstKey)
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

		/** Returns the cached key, refreshing it from the process id every 9427501 calls. */
		@JvmStatic
		fun nextKey(): Int {
			// Worked count: the call that sees 0 fetches the process id, the next 9427500 calls
			// return it, and the call that sees 9427501 fetches again. Within one process the id
			// does not change, so the key value stays the same after the first call.
			val calls = keyCalls
			val slot = calls % 9427501
			keyCalls = calls + 1
			if (slot != 0) {
				return cachedKey
			}
			cachedKey = Process.myPid()
			return cachedKey
		}

		/** Runs the operation picked by the key arguments on the values in [args]. */
		@JvmStatic
		fun dispatch(keyD: Int, keyB: Int, code: Int, args: Array<Any?>, keyC: Int, codeOffset: Int, keyA: Int): Any? {
			// The three terms are bitwise functions of code, codeOffset and keyA; with the keys
			// they feed Selector.mix and Selector.pick. A picked value of 1 runs create, 2 the
			// untyped invoke, 3 the typed invoke, and any other value runs the body.
			val notCode = code.inv()
			val notOffset = codeOffset.inv()
			val neither = (code or codeOffset).inv()
			val termA = (notCode or notOffset).inv() or keyA or neither
			val notKeyA = keyA.inv()
			val termB = (notKeyA or codeOffset).inv() or (notKeyA or code).inv() or neither
			val termC = (notCode or codeOffset).inv() or (notOffset or code).inv()
			val mixed = Selector.mix(keyD, -1861505373, 1040777104 * keyC + (code + codeOffset + keyB))
			val selected = Selector.pick(
				mixed, -720175104,
				keyD * 1880022383 + (keyC * -2114876976 + (keyB * 1703034565 +
						(termC * 754 + (termB * -1508 + (termA * 1508 + (codeOffset * 1703033811 + (code * 1703033811 + 1712528133))))))),
				-739180544,
				-2114519040 * mixed + (-1123418112 * keyD + (1608515584 * keyC + (-1318191104 * keyB + (-281262518 * termC +
						(562525036 * termB + (-562525036 * termA + (-1036928585 * codeOffset + (code * -1036928585 + 527892480))))))))
			)
			if (selected != 1) {
				if (selected != 2) {
					if (selected != 3) {
						// invokeSuspend: collects the session's state stream.
						val lambda = args[0] as FlowStartLambda
						val result = args[1]
						val traceValue = traceSeed
						// This reduces to traceSeed + 67: the inner expression is traceSeed +
						// 0x44, and -2 - inv(a) equals a - 1. From 1 the step is 68, which is
						// even, so the state machine runs.
						val step = -2 - (((traceValue or 0x44) shl 1) - (traceValue xor 0x44)).inv()
						traceIndex = step % 128
						if (step % 2 != 0) {
							COROUTINE_SUSPENDED
							throw NullPointerException()
						}
						val suspended = COROUTINE_SUSPENDED
						val resumeLabel = lambda.label
						val session = lambda.session
						// Label 0 means the body has not yet reached the collect call; label 1
						// means it is resuming after that call suspended; any other label raises
						// IllegalStateException.
						if (resumeLabel != 0) {
							if (resumeLabel != 1) {
								throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
							}
							(result as Result<*>).getOrThrow()
							val traceAfter = traceSeed
							traceIndex = ((traceAfter xor 0x41) + ((traceAfter and 0x41) shl 1)) % 128
						} else {
							(result as Result<*>).getOrThrow()
							val sessionArgs = arrayOf<Any?>(session)
							val firstKey = ModelKeys.nextKey()
							val secondKey = ModelKeys.nextKey()
							val thirdKey = ModelKeys.nextKey()
							// First asks CaptureSession's dispatch for the session's FrameSource,
							// then FrameSource's dispatch for a StateStream; the keys for the
							// second call come from this class's own nextKey, not from ToolKeys.
							val sourceArgs = arrayOf<Any?>(CaptureSession.dispatch(-1364542928, ModelKeys.nextKey(),
								1364542972, sessionArgs, firstKey, thirdKey, secondKey) as FrameSource)
							val fourthKey = nextKey()
							val fifthKey = nextKey()
							val sixthKey = nextKey()
							val states = FrameSource.dispatch(fifthKey, fourthKey, -216601554, sourceArgs, nextKey(),
								sixthKey, 216601562) as StateStream
							// The collector carries only the session and a null completion; when
							// it is invoked, its typed invoke builds a fresh instance per value
							// through its create branch.
							val collector = CallbackCollectLambda(session, null)
							// label is set before the call so that, if the call suspends, the
							// later resume enters the label 1 path instead of collecting a second
							// time.
							lambda.label = 1
							// A return of COROUTINE_SUSPENDED means the call will resume this
							// lambda later; any other return means it finished at once, and
							// control falls through to the final step.
							if (FlowKt.e(states, collector, lambda) === suspended) {
								val traceNow = traceSeed
								// Equals traceSeed + 0x54 - 1, that is traceSeed + 83, reduced mod
								// 128.
								val suspendStep = (traceNow xor 0x54) + ((traceNow and 0x54) shl 1) - 1
								traceIndex = suspendStep % 128
								if (suspendStep % 2 != 0) {
									throw NullPointerException()
								}
								return suspended
							}
						}
						// Both the immediate finish and the label 1 resume end here and return
						// Unit.
						val endStep = traceSeed + 21
						traceIndex = endStep % 128
						if (endStep % 2 != 0) {
							throw NullPointerException()
						}
						return Unit
					}
					// Typed invoke: creates a fresh lambda and resumes it with Unit.
					val lambda = args[0] as FlowStartLambda
					val scope = args[1] as CoroutineScope
					val continuation = args[2] as Continuation<*>
					val index = traceIndex
					// (a and b) + (a or b) equals a + b, so the inner value is traceIndex + 80,
					// and -2 - inv(x) equals x - 1, giving traceIndex + 79. With traceIndex at 0
					// the step is 79, which is odd, so the first block runs.
					val step = -2 - ((index and 0x50) + (index or 0x50)).inv()
					traceSeed = step % 128
					if (step % 2 != 0) {
						val createArgs = arrayOf<Any?>(lambda, scope, continuation)
						val firstKey = ToolKeys.nextKey()
						val secondKey = ToolKeys.nextKey()
						val thirdKey = ToolKeys.nextKey()
						// Builds a fresh lambda through the create branch, then runs its body
						// directly with Result.success(Unit), the same create-then-invokeSuspend
						// pattern SuspendLambda uses.
						val resumeArgs = arrayOf<Any?>(dispatch(ToolKeys.nextKey(), secondKey, -59423705, createArgs,
							thirdKey, 59423706, firstKey) as FlowStartLambda, Result.success(Unit))
						val fourthKey = ToolKeys.nextKey()
						val fifthKey = ToolKeys.nextKey()
						val sixthKey = ToolKeys.nextKey()
						val result = dispatch(ToolKeys.nextKey(), fifthKey, 1387719704, resumeArgs, sixthKey,
							-1387719704, fourthKey)
						// Two more ToolKeys keys are drawn and passed through fixed bitwise and
						// arithmetic mixes into leftSide and a right-hand value. The resumed
						// result is returned only when leftSide is not greater than that value.
						val probeKey = ToolKeys.nextKey()
						val lhs1 = probeKey.inv()
						val lhs2 = 0xdfb9e462.toInt() and lhs1
						val lhs3 = (lhs1 or 0xdfb9e462.toInt()) and lhs2.inv()
						val lhs4 = (lhs3 and lhs2) or (lhs3 xor lhs2)
						val lhs5 = lhs4 and 0xa65eaa8e.toInt()
						val lhs6 = (lhs4 or 0xa65eaa8e.toInt()) and lhs5.inv()
						val lhs7 = (lhs6 and lhs5) or (lhs6 xor lhs5)
						val lhs8 = lhs7.inv()
						val lhs9 = (lhs7 or lhs8) and lhs8
						val lhs10 = ((0xa65ebb9f.toInt() and probeKey) or (0xa65ebb9f.toInt() xor probeKey)).inv()
						val lhs11 = ((lhs9 and lhs10) or (lhs9 xor lhs10)) * -302
						val lhs12 = 0x95ac25dd.toInt() xor lhs11
						val lhs13 = (lhs11 and 0x95ac25dd.toInt()) shl 1
						val lhs14 = (lhs12 and lhs13) + (lhs13 or lhs12)
						val lhs15 = (0x1111.inv() and probeKey) or (0xffffeeee.toInt() xor probeKey)
						val lhs16 = lhs15.inv()
						val lhs17 = ((lhs15 or lhs16) and lhs16) * -604
						val lhs18 = (((lhs14 xor lhs17) or (lhs14 and lhs17)) shl 1) -
								((lhs17 and lhs14.inv()) or (lhs17.inv() and lhs14))
						val lhs19 = (probeKey or 0xa65eaa8e.toInt()).inv()
						val lhs20 = 0x8618a002.toInt() and lhs19
						val lhs21 = (lhs19 or 0x8618a002.toInt()) and lhs20.inv()
						val lhs22 = -(-(((lhs21 and lhs20) or (lhs21 xor lhs20)) * 302))
						val leftSide = (lhs18 xor lhs22) + ((lhs22 and lhs18) shl 1)
						val checkKey = ToolKeys.nextKey()
						val rhs1 = 0x1bdc39b6 xor checkKey
						val rhs2 = checkKey.inv()
						val rhs3 = 0x1bdc39b6 and checkKey
						val rhs4 = ((rhs3 and rhs1) or (rhs1 xor rhs3)).inv()
						val rhs5 = (rhs4.inv() and 0x401c608) or (0xfbfe39f7.toInt() and rhs4)
						val rhs6 = rhs4 and 0x401c608
						val rhs7 = ((rhs6 and rhs5) or (rhs5 xor rhs6)) * -140
						val rhs8 = 0x75d3b7a4 or rhs7
						val rhs9 = rhs8 shl 1
						val rhs10 = -((rhs7 and 0x75d3b7a4).inv() and rhs8)
						val rhs11 = (rhs9 and rhs10) + (rhs10 or rhs9)
						val rhs12 = -(-(((0x1fddffbe and checkKey) or
								((0x1fddffbe and rhs2) or (0xe0220041.toInt() and checkKey))).inv() * 70))
						val rhs13 = rhs11 xor rhs12
						val rhs14 = -(-((rhs12 and rhs11) shl 1))
						val rhs15 = ((rhs13 or rhs14) shl 1) - (rhs14 xor rhs13)
						val rhs16 = (0x719e7be and rhs2) or (0xf8e61841.toInt() and checkKey)
						val rhs17 = checkKey and 0x719e7be
						val rhs18 = (rhs17 and rhs16) or (rhs16 xor rhs17)
						val rhs19 = rhs18.inv()
						val rhs20 = (rhs18 or rhs19) and rhs19
						val rhs21 = 0x1cc5de08 xor rhs20
						val rhs22 = rhs20 and 0x1cc5de08
						val rhs23 = ((rhs22 and rhs21) or (rhs21 xor rhs22)) * 70
						// The right-hand side (rhs15 and rhs23) + (rhs23 or rhs15) equals rhs15 +
						// rhs23, with normal Int wraparound.
						if (leftSide > (rhs15 and rhs23) + (rhs23 or rhs15)) {
							throw NullPointerException()
						}
						return result
					}
					val createArgs = arrayOf<Any?>(lambda, scope, continuation)
					val firstKey = ToolKeys.nextKey()
					val secondKey = ToolKeys.nextKey()
					val thirdKey = ToolKeys.nextKey()
					val resumeArgs = arrayOf<Any?>(dispatch(ToolKeys.nextKey(), secondKey, -59423705, createArgs,
						thirdKey, 59423706, firstKey) as FlowStartLambda, Result.success(Unit))
					val fourthKey = ToolKeys.nextKey()
					val fifthKey = ToolKeys.nextKey()
					val sixthKey = ToolKeys.nextKey()
					dispatch(ToolKeys.nextKey(), fifthKey, 1387719704, resumeArgs, sixthKey, -1387719704, fourthKey)
					throw NullPointerException()
				}
				// Untyped invoke: checks the argument types and runs the typed invoke.
				val lambda = args[0] as FlowStartLambda
				val scopeArg = args[1]
				val completionArg = args[2]
				val traceValue = traceSeed
				val flipped = traceValue xor 0x7d
				val carry = (traceValue and 0x7d) shl 1
				// Adds 0x7d to traceSeed, since (a and b) + (a or b) equals a + b; from 1 this
				// gives 126.
				traceIndex = ((flipped and carry) + (carry or flipped)) % 128
				// Casting while the array is built means a wrong scope or completion type fails
				// with ClassCastException before the typed invoke runs.
				val typedArgs = arrayOf<Any?>(lambda, scopeArg as CoroutineScope, completionArg as Continuation<*>)
				val firstKey = ToolKeys.nextKey()
				val secondKey = ToolKeys.nextKey()
				val thirdKey = ToolKeys.nextKey()
				val fourthKey = ToolKeys.nextKey()
				val result = dispatch(fourthKey, secondKey, -132846061, typedArgs, thirdKey, 132846064, firstKey)
				val traceAfter = traceSeed
				val shared = traceAfter and 0x35
				val doubled = ((traceAfter xor 0x35) or shared) shl 1
				val negated = -((traceAfter or 0x35) and shared.inv())
				// doubled is 2*(traceSeed or 0x35) and negated is -(traceSeed xor 0x35), so their
				// sum is traceSeed + 0x35; a traceSeed of 1 stores 54.
				traceIndex = ((doubled xor negated) + ((negated and doubled) shl 1)) % 128
				return result
			}
			// create: a new lambda for the same session.
			val lambda = args[0] as FlowStartLambda
			// args[1] is not read. The new instance starts with label 0, so its body runs from the
			// beginning.
			val continuation = args[2] as Continuation<Any?>
			val created = FlowStartLambda(lambda.session, continuation)
			val index = traceIndex
			// Sets traceSeed to traceIndex + 0x27, reduced mod 128; from 0 this stores 39.
			traceSeed = ((index xor 0x27) + ((index and 0x27) shl 1)) % 128
			return created
		}
	}
}
