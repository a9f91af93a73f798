package app.transit;

/**
 * Immutable NavigationDestination holding one long, timestamp, set at construction.
 */
public final class TimestampDestination extends NavigationDestination {
    public final long timestamp;

    public TimestampDestination(long j) {
        this.timestamp = j;
    }
}
