/*
 * Broadcasts card events through a shared flow created with a capacity argument of 1 and
 * DROP_OLDEST overflow, so when the buffer is full the oldest event is discarded instead of the
 * sender waiting.
 */
package app.events;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.channels.BufferOverflow;

import app.flow4.MutableSharedFlow;

public final class EventBus {
    public final MutableSharedFlow events = app.flow4.StateFlows.create(1, BufferOverflow.DROP_OLDEST);

    public final Object emit(CardEvent cardEvent, Continuation continuation) {
        Object emit = this.events.emit(cardEvent, continuation);
        // The suspension marker is passed back unchanged so the caller's coroutine suspends;
        // otherwise the emission has finished and Unit is returned.
        if (emit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return emit;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns without suspending, and does not tell the caller whether the flow accepted the
     * event.
     */
    public final void tryEmit(CardEvent cardEvent) {
        this.events.tryEmit(cardEvent);
    }
}
