/*
 * Bundles five unrelated one-argument actions that share a case number, an integer position and a
 * target object whose type depends on the case. They toggle a ProblemPart in a selection list,
 * insert text into an edit state and move the cursor, insert a collection into a list, center
 * measured items vertically, and emit a run of item indexes. invoke casts target and the argument
 * back to the types each case expects, so the caseIndex given at construction must match what
 * target holds.
 */
package app.izzy.ui;

import app.emit.ItemEmitter;
import app.layout.LayoutPlacer;
import app.layout.MeasuredItem;
import app.lazyitems.ItemsHolder;
import app.math.ColorMath;
import app.snapshot.SnapshotList;
import app.snapshot.SnapshotScope;
import app.snapshotcontrol.SnapshotHelpers;
import app.text.TextEditState;
import app.textspan.TextSpan;
import app.textspan.TextSpans;
import app.ui2.EditorOps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lazylist2.LazyItemFactory;

public final class SelectionLambda implements Function1 {
    public final int caseIndex;
    public final int position;
    public final Object target;

    /**
     * Fixes case 2, the list insertion, with position used as the insert index.
     */
    public SelectionLambda(int position, Collection target) {
        this.caseIndex = 2;
        this.position = position;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int index = this.caseIndex;
        int count = 2;
        int offset = 0;
        int position = this.position;
        Object target = this.target;
        switch (index) {
            case 0:
                {
                    SnapshotList selected = (SnapshotList) target;
                    if ((Boolean) value) {
                        // position indexes ProblemPart entries in declaration order, so 2 is
                        // WHEELS. The contains check keeps the same part from being added twice.
                        if (!selected.contains(ProblemPart.getEntries().get(position))) {
                            selected.add(ProblemPart.getEntries().get(position));
                        }
                    } else {
                        selected.remove(ProblemPart.getEntries().get(position));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String text = (String) target;
                    TextEditState state = (TextEditState) value;
                    TextSpan composition = state.composition;
                    // Replaces the composing region if present, otherwise the selection
                    if (composition != null) {
                        long packed = composition.packed;
                        EditorOps.replace(state, (int) (packed >> 32), (int) (0xffffffffL & packed), text);
                    } else {
                        long currentSelection = state.selection;
                        int stableFlags = TextSpan.STABLE_FLAGS;
                        EditorOps.replace(state, (int) (currentSelection >> 32), (int) (0xffffffffL & currentSelection), text);
                    }
                    long selection = state.selection;
                    int stableFlags = TextSpan.STABLE_FLAGS;
                    int start = (int) (selection >> 32);
                    // The cursor is computed from the selection start after the replace. A
                    // positive position puts it position - 1 characters past that start, otherwise
                    // position - text.length() from it. The result is then bounded to 0 through
                    // the buffer length. Example: start 10 and position 3 give 12; start 10,
                    // position 0 and text "ab" give 8.
                    int cursor = ColorMath.coerceIn(position > 0 ? start + position - 1 : start + position - text.length(), 0, state.buffer.length());
                    state.setSelection(TextSpans.of(cursor, cursor));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Collection collection = (Collection) target;
                    // Returns the boolean result of addAll rather than Unit.
                    return ((List) value).addAll(position, collection);
                }
            case 3:
                {
                    ArrayList items = (ArrayList) target;
                    LayoutPlacer placer = (LayoutPlacer) value;
                    int size = items.size();
                    for (int itemIndex = 0; itemIndex < size; itemIndex++) {
                        MeasuredItem item = (MeasuredItem) items.get(itemIndex);
                        // Centers each item vertically in a height of position, with x at 0. For
                        // example, position 100 and item height 40 give y 30, and integer division
                        // drops an odd leftover pixel.
                        LayoutPlacer.place(placer, item, 0, (position - item.height) / 2);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemFactory factory = (LazyItemFactory) target;
                    ItemEmitter emitter = (ItemEmitter) value;
                    ItemsHolder items = factory.items;
                    // Reads the items outside of snapshot read observation
                    SnapshotScope previous = SnapshotHelpers.currentThreadSnapshot();
                    Function1 readObserver = previous != null ? previous.getReadObserver() : null;
                    SnapshotHelpers.restoreNonObservable(previous, SnapshotHelpers.makeCurrentNonObservable(previous), readObserver);
                    items.getClass();
                    int requested = emitter.requestedCount;
                    // A requestedCount of -1 keeps the default of two emits. For example, position
                    // 5 then emits 5 and 6.
                    if (requested != -1) {
                        count = requested;
                    }
                    for (; offset < count; offset++) {
                        emitter.emit(position + offset);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public SelectionLambda(Object target, int position, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.position = position;
    }
}
