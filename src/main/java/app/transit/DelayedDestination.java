/*
 * Immutable NavigationDestination holding one long, delayMillis, set at construction.
 */
package app.transit;

public final class DelayedDestination extends NavigationDestination {
    public final long delayMillis;

    public DelayedDestination(long j) {
        this.delayMillis = j;
    }
}
