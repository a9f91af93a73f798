/*
 * Picks one scope action by index: case 0 turns an upload lambda into a flow, wraps it and
 * collects it into a scope-bound collector, while cases 1 to 4 each make one repository call.
 */
package app.tasks

import app.compose.FacePayFlowCollector
import app.coroutines5.MultiActionLambda
import app.dispatch2.ComposeUtils
import app.flow.WrapperFlow
import app.flow4.PinLockAction
import refresh.RefreshRunner

/** Runs the scope action selected by [caseIndex]; the last case never returns. */
public suspend fun FlowCollectTask(appScope: AppScope, caseIndex: Int) {
    // Negative indexes also fall to the else branch.
    when (caseIndex) {
        0 -> WrapperFlow(3, PinLockAction(ComposeUtils.flowFrom(FacePayUploadLambda(appScope, 7)), 0)).collect(FacePayFlowCollector(9, appScope))
        1 -> appScope.repository.load()
        2 -> appScope.repository.reload()
        3 -> appScope.repository.update(true)
        4 -> appScope.repository.sync()
        else -> RefreshRunner.repeatForever(appScope, MultiActionLambda(appScope, null, 25))
    }
}
