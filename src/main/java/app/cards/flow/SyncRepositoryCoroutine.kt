/*
 * Runs one of two suspending sync bodies, chosen by selector. Selector 0 pairs a RepositoryHandler
 * with a RepositoryAction and passes them to InputHandlers.handle in the input scope. Selector 1
 * calls SyncRepository.runSync. Both bodies are two-step state machines: label moves from 0 to 1
 * before the suspending call, so a later resume enters the label 1 branch, which only rethrows a
 * failure and finishes. invoke builds a fresh instance through create before it starts.
 */
@file:Suppress(
	"INVISIBLE_MEMBER",
	"INVISIBLE_REFERENCE",
	"EXPOSED_SUPER_CLASS",
	"UNCHECKED_CAST"
)

package app.cards.flow

import app.actions.RepositoryAction
import app.input.HandlerPair
import app.input.InputHandlers
import app.input.InputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SyncRepositoryCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
	/**
	 * 0 means the body has not started, and 1 means it is waiting on, or has finished, the one
	 * suspending call.
	 */
	var label = 0
	val selector: Int
	val inputScope: InputScope
	val repository: SyncRepository
	val flag: Boolean

	/**
	 * The two constructors differ only in whether InputScope or SyncRepository comes first, and
	 * that order is what fixes the selector.
	 */
	constructor(
		inputScope: InputScope,
		repository: SyncRepository,
		flag: Boolean,
		completion: Continuation<Any?>?
	) : super(2, completion) {
		selector = 0
		this.inputScope = inputScope
		this.repository = repository
		this.flag = flag
	}

	constructor(
		repository: SyncRepository,
		inputScope: InputScope,
		flag: Boolean,
		completion: Continuation<Any?>?
	) : super(2, completion) {
		selector = 1
		this.repository = repository
		this.inputScope = inputScope
		this.flag = flag
	}

	/**
	 * Copies the captured fields into a new instance with label 0; the incoming scope value is not
	 * stored.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		when (selector) {
			0 -> return SyncRepositoryCoroutine(
				inputScope,
				repository,
				flag,
				completion as Continuation<Any?>
			) as Continuation<Unit>
			else -> return SyncRepositoryCoroutine(
				repository,
				inputScope,
				flag,
				completion as Continuation<Any?>
			) as Continuation<Unit>
		}
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		// p1 must be a CoroutineScope even though create ignores it.
		val scope = p1 as CoroutineScope
		val continuation = p2 as Continuation<*>
		when (selector) {
			0 -> return (create(scope, continuation) as SyncRepositoryCoroutine).invokeSuspend(Result.success(Unit))
			else -> return (create(scope, continuation) as SyncRepositoryCoroutine).invokeSuspend(Result.success(Unit))
		}
	}

	override fun invokeSuspend(result: Result<Any?>): Any? {
		val suspended = COROUTINE_SUSPENDED
		when (selector) {
			0 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						val handler = RepositoryHandler(repository, flag)
						val action = RepositoryAction(repository, 6)
						// Set before the call, so if handle suspends and later resumes this
						// coroutine, invokeSuspend enters branch 1 instead of running the setup
						// again.
						label = 1
						val handlers = HandlerPair(handler, action, null)
						// A non-suspended return falls through to Unit at once.
						if (InputHandlers.handle(inputScope, handlers, this) === suspended) {
							return suspended
						}
					}
					// This is the resume path; a failure raised by handle surfaces here.
					1 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}
			else -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						// Same ordering as selector 0: the label must be 1 before runSync can
						// suspend.
						label = 1
						if (SyncRepository.runSync(repository, inputScope, flag, this) === suspended) {
							return suspended
						}
					}
					1 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}
		}
	}
}
