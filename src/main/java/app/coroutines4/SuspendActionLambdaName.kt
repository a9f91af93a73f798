@file:Suppress("ClassName")

package app.coroutines4

/** SuspendActionLambda under its R8 name (FacePayStartLambda builds kind 3 by it, TopUpStartedCollector kind 21). */
typealias m2_2 = SuspendActionLambda
