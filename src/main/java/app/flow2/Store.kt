package app.flow2

import actions.ActionHandle
import app.flow4.CardDetails2
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.OrbitContainer
import org.orbitmvi.orbit.annotation.OrbitInternal
import org.orbitmvi.orbit.syntax.Syntax

/** A view model's store: an Orbit container seen through [StateHolder], typed for the view models that read S. */
@OptIn(OrbitInternal::class)
class Store<S : Any>(
    private val container: OrbitContainer<S, S, Any>,
) : StateHolder {
    override val coroutineScope: CardDetails2<Any?> get() = container.stateFlow

    override val dispatcher: CardDetails2<Any?> get() = container.refCountStateFlow

    val state: CardDetails2<S> get() = container.stateFlow

    override fun observeState(): Flow<Any?> = container.stateFlow

    /** The side effects the view model posts, each delivered once. */
    val sideEffects: Flow<Any> get() = container.sideEffectFlow

    override suspend fun runInScope(block: suspend Any?.() -> Any?): Any? {
        container.inlineOrbit { block(Syntax(this)) }
        return Unit
    }

    /** Runs [subject] as an intent of the container, with the intent's Syntax as its input (as intent {} does). */
    override fun createAction(subject: suspend (Any?) -> Unit): ActionHandle =
        container.orbit { subject(org.orbitmvi.orbit.syntax.Syntax(this)) }

    /** Replaces the state with transform's result, computed from the state when the store runs it. */
    suspend fun update(transform: suspend (S) -> S) {
        container.inlineOrbit {
            val next = transform(state)
            reduce { next }
        }
    }
}
