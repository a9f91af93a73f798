package app.flow2

import actions.ActionHandle
import app.flow4.CardDetails2
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.OrbitContainer
import org.orbitmvi.orbit.annotation.OrbitInternal

/** A store of the view models: an Orbit container seen through [StateHolder]. */
@OptIn(OrbitInternal::class)
internal class OrbitStateHolder(
    private val container: OrbitContainer<Any, Any, Any>,
) : StateHolder {
    override val coroutineScope: CardDetails2<Any?> get() = container.stateFlow

    override val dispatcher: CardDetails2<Any?> get() = container.refCountStateFlow

    override fun observeState(): Flow<Any?> = container.stateFlow

    override suspend fun runInScope(block: suspend Any?.() -> Any?): Any? {
        container.inlineOrbit { block(this) }
        return Unit
    }

    override fun createAction(subject: suspend (Any?) -> Unit): ActionHandle =
        container.orbit { subject(this) }
}
