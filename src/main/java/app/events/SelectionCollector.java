/*
 * Collects a flow and keeps a list of items that are still open, publishing after every event
 * whether any remain. Variant 0 adds each CardTapUp and removes the CardTapUp that a later
 * CardTapDown points to. Any other variant does the same with Registration and Unregistration.
 * Every emission ends by writing true to the state when the list is non-empty and false when it is
 * empty.
 */
package app.events;

import app.dispatch2.MutableState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SelectionCollector implements FlowCollector {
    // Picks which event pair this collector tracks
    public final int variant;
    /**
     * Shared by the caller and mutated in place on each event.
     */
    public final ArrayList items;
    public final MutableState state;

    public SelectionCollector(ArrayList arrayList, MutableState mutableState, int i) {
        this.variant = i;
        this.items = arrayList;
        this.state = mutableState;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                CardEvent cardEvent = (CardEvent) obj;
                boolean z = cardEvent instanceof CardTapUp;
                ArrayList arrayList = this.items;
                if (z) {
                    arrayList.add(cardEvent);
                } else if (cardEvent instanceof CardTapDown) {
                    // Removal matches by equals; if the paired event was never added, the list is
                    // unchanged but the state is still rewritten.
                    arrayList.remove(((CardTapDown) cardEvent).tapUp);
                }
                // Example: up A, up B, then down pointing to A leaves one item, so the state stays
                // true; a further down pointing to B empties the list and sets it to false.
                this.state.setValue(Boolean.valueOf(!arrayList.isEmpty()));
                return Unit.INSTANCE;
            default:
                Object cardEvent2 = obj;
                boolean z2 = cardEvent2 instanceof Registration;
                ArrayList arrayList2 = this.items;
                if (z2) {
                    arrayList2.add(cardEvent2);
                } else if (cardEvent2 instanceof Unregistration) {
                    arrayList2.remove(((Unregistration) cardEvent2).registration);
                }
                this.state.setValue(Boolean.valueOf(!arrayList2.isEmpty()));
                return Unit.INSTANCE;
        }
    }
}
