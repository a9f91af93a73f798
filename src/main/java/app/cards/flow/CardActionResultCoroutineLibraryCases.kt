@file:Suppress(
	"INVISIBLE_MEMBER",
	"INVISIBLE_REFERENCE",
	"EXPOSED_SUPER_CLASS",
	"UNCHECKED_CAST"
)

package app.cards.flow

import app.flows.InputCoroutine
import app.input.InputScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Selector 0 of CardActionResultCoroutine: Compose foundation's text field pointer input (the
// selection state's touch-mode, tap and selection gesture jobs, launched UNDISPATCHED; SyncRepository
// is the text field selection state, InputScope the pointer input scope). It reads the library's
// private state, so it can't compile outside it; only the library starts it. Moved here unchanged;
// this file stays out of the build (build/excluded.txt). The hub keeps selectors 1 and 2.
private class CardActionResultCoroutine_selector0 {
	constructor(
		repository: SyncRepository,
		inputScope: InputScope,
		checked: Boolean,
		completion: Continuation<Any?>?
	) : super(2, completion) {
		selector = 0
		primary = repository
		secondary = inputScope
		flag = checked
	}


	// create
			0 -> {
				val coroutine = CardActionResultCoroutine(
					primary as SyncRepository,
					secondary as InputScope,
					flag,
					completion as Continuation<Any?>
				)
				coroutine.argument = value
				return coroutine as Continuation<Unit>
			}

	// invoke
			0 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as CardActionResultCoroutine)
				.invokeSuspend(Result.success(Unit))

	// invokeSuspend
			0 -> {
				result.getOrThrow()
				val scope = argument as CoroutineScope
				// UNDISPATCHED runs each child in the caller until its first suspension, so the
				// three jobs start in launch order. Only the last Job is returned.
				val start = CoroutineStart.UNDISPATCHED
				val repository = primary as SyncRepository
				val inputScope = secondary as InputScope
				scope.launch(
					start = start,
					block = InputCoroutine(repository, inputScope, null, 4) as suspend CoroutineScope.() -> Unit
				)
				val checked = flag
				// The order of repository and inputScope picks the SyncRepositoryCoroutine body:
				// this one is selector 0, and the next launch is selector 1.
				scope.launch(
					start = start,
					block = SyncRepositoryCoroutine(inputScope, repository, checked, null) as suspend CoroutineScope.() -> Unit
				)
				return scope.launch(
					start = start,
					block = SyncRepositoryCoroutine(repository, inputScope, checked, null) as suspend CoroutineScope.() -> Unit
				)
			}
}
