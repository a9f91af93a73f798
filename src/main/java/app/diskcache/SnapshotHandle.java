/*
 * Wraps a Snapshot so that closing the handle closes that snapshot.
 */
package app.diskcache;

public final class SnapshotHandle implements AutoCloseable {
    public final Snapshot snapshot;

    public SnapshotHandle(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public final void close() {
        this.snapshot.close();
    }
}
