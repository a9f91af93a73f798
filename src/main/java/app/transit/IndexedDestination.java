/*
 * Immutable NavigationDestination holding two ints, first and second, set at construction.
 */
package app.transit;

public final class IndexedDestination extends NavigationDestination {
    public final int first;
    public final int second;

    public IndexedDestination(int i, int i2) {
        this.first = i;
        this.second = i2;
    }
}
