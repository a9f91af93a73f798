package app.transit

// The case of MainActivityTask that nothing in the app starts (EffectCollector builds it with kind 2
// only, and nothing calls the one-argument constructor) and that names a class the first commit
// lacks under any name: app.collectors.MainActivityCollector. Moved here unchanged; this file stays
// out of the build (build/excluded.txt).

import app.collectors.MainActivityCollector
import kotlinx.coroutines.CoroutineScope
import uz.genesis.asop.ui.main.MainActivity

/** Kind 0 of MainActivityTask: collects cardsFlow with a MainActivityCollector created with mode 1. */
suspend fun MainActivityTask.runInScope(activity: MainActivity, currentCoroutineContext: CoroutineScope?) {
    MainActivity.DEFAULT_VERSION
    activity.viewModel.cardsFlow.a(MainActivityCollector(activity, 1))
}
