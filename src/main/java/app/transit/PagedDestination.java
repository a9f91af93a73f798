/*
 * Immutable NavigationDestination holding an int pair, from and to, set at construction.
 */
package app.transit;

public final class PagedDestination extends NavigationDestination {
    public final int from;
    public final int to;

    public PagedDestination(int i, int i2) {
        this.from = i;
        this.to = i2;
    }
}
