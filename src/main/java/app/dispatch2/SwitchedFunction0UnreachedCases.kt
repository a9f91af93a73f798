package app.dispatch2

// Cases of SwitchedFunction0 that nothing in the app starts (it is built with kinds 4, 6 and 19
// only: the transport-type form, the main screen's settings switch and the lazy-list copy) and
// that name classes the first commit lacks under any name: sheets.SelectionHolder (kind 2),
// authflow.AuthJob/sheets.SheetController (14), handlers.HandlerScope/ScopedHandler (21). Moved
// here unchanged; this file stays out of the build (build/excluded.txt).

import authflow.AuthJob
import handlers.HandlerScope
import handlers.ScopedHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sheets.SelectionHolder
import sheets.SheetController
import uz.genesis.asop.ui.auth.AuthActivity

@Suppress("UNCHECKED_CAST")
private fun SwitchedFunction0.case2(): Any? {
                val advanceTo = arg1 as (Any?) -> Unit
                val timerParams = arg2 as SelectionHolder
                val isRunning = arg3 as MutableValue<Boolean>
                // The selection is passed on before isRunning is cleared.
                advanceTo(timerParams.selection())
                isRunning.value = false
                return Unit
}

@Suppress("UNCHECKED_CAST")
private fun SwitchedFunction0.case14(): Any? {
                val scope = arg1 as CoroutineScope
                val activity = arg2 as AuthActivity
                val sheet = arg3 as SheetController
                scope.launch(block = AuthJob(activity, sheet, null, 15))
                return Unit
}

@Suppress("UNCHECKED_CAST")
private fun SwitchedFunction0.case21(): Any? {
                val place = arg1 as HandlerScope
                val onPlaceSelect = arg2 as (Any?, Any?) -> Unit
                return ScopedHandler(place.owner, onPlaceSelect, arg3)
}
