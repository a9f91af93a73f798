/*
 * Immutable pair of an int tag and an arbitrary object, both fixed at construction.
 */
package app.di;

public final class TaggedValue {
    public final int tag;
    public final Object value;

    public TaggedValue(int i, Object obj) {
        this.tag = i;
        this.value = obj;
    }
}
