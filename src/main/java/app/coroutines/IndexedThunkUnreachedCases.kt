package app.coroutines

import app.di.StartupViewModel
import app.navigation.NavigateCallback
import app.nfc.ApduResponder
import app.node.NodeHandle
import app.scope.ScopeHandle
import app.session.SessionObserver
import app.ui.ValueProvider
import uz.atto.android.services.service.AttoPaymentHostApduService

// Cases of [IndexedThunk] that nothing in the app constructs and that name classes the first commit
// lacks (see README): moved here unchanged, out of the build.
internal fun indexedThunkUnreachedCase(index: Int, payload: Any?): Any? {
    return when (index) {
        5 -> (payload as ValueProvider).provide()
        13 -> { (payload as NavigateCallback).invoke(); Unit }
        15 -> ApduResponder(payload as AttoPaymentHostApduService)
        16 -> (payload as NodeHandle).resolve()
        17 -> { (payload as ScopeHandle).close(); Unit }
        20 -> (payload as StartupViewModel).repository.refresh()
        27 -> { (payload as SessionObserver).session.listener; Unit }
        else -> Unit
    }
}
