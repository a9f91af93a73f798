/*
 * Looks up an element in the stored list by the Number it is given and always returns null. Every
 * kind does the same thing, so kind has no effect on the outcome. The only observable effects are
 * the exceptions from the cast and from List.get when the index is out of range.
 */
package app.coroutines2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListGetAction implements Function1 {
    public final int kind;
    /**
     * Read only by index; this class never modifies it.
     */
    public final List items;

    public ListGetAction(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        switch (this.kind) {
            case 0:
                // intValue narrows by keeping the low 32 bits, so a Long of 4294967297 looks up
                // index 1, and a non-Number argument throws ClassCastException.
                this.items.get(((Number) index).intValue());
                return null;
            case 1:
                this.items.get(((Number) index).intValue());
                return null;
            case 2:
                this.items.get(((Number) index).intValue());
                return null;
            case 3:
                this.items.get(((Number) index).intValue());
                return null;
            case 4:
                this.items.get(((Number) index).intValue());
                return null;
            case 5:
                this.items.get(((Number) index).intValue());
                return null;
            case 6:
                this.items.get(((Number) index).intValue());
                return null;
            case 7:
                this.items.get(((Number) index).intValue());
                return null;
            case 8:
                this.items.get(((Number) index).intValue());
                return null;
            case 9:
                this.items.get(((Number) index).intValue());
                return null;
            case 10:
                this.items.get(((Number) index).intValue());
                return null;
            case 11:
                this.items.get(((Number) index).intValue());
                return null;
            case 12:
                this.items.get(((Number) index).intValue());
                return null;
            // Any kind above 12 or below 0 lands here and behaves the same.
            default:
                this.items.get(((Number) index).intValue());
                return null;
        }
    }
}
