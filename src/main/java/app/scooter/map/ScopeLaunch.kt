package app.scooter.map

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// `launch` for the merged suspend blocks the scooter map starts (ScooterActionLambda,
// StateMachineLambda: suspend (Any?) -> Any?, whose argument is the scope) and for its startup
// block, which runs through run().

@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend (Any?) -> Any?,
): Job = launch(context, start, block as suspend CoroutineScope.() -> Unit)

fun CoroutineScope.launch(block: MapStartupLambda): Job = launch { block.run() }
