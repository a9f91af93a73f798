package app.coroutines4

import app.compose.FacePayFlowCollector
import kotlinx.coroutines.flow.FlowCollector

/**
 * The two-argument collector the suspend lambdas build, `EventCollector(kind, target)`: R8's other
 * merged collector class, FacePayFlowCollector (kind 0 FacePayActivity, 4 ChangePasswordActivity,
 * 8 the content observer, 10 the exit blocker).
 */
@Suppress("FunctionName")
fun EventCollector(kind: Int, target: Any?): FlowCollector<Any?> = FacePayFlowCollector(kind, target)
