package app.flow4

import app.flow.FilterCollector
import kotlinx.coroutines.flow.FlowCollector

/**
 * The merged filter collector (app.flow.FilterCollector: kind 1 lets only PassThroughValue
 * through) under the name and (downstream, kind) form the change-password screen's result
 * collector (SuspendActionLambda kind 9) builds it by.
 */
fun CollectorAdapter(downstream: FlowCollector<Any?>, kind: Int): FlowCollector<Any?> = FilterCollector(downstream, kind)
