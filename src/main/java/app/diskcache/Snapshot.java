/*
 * Gives read access to one Entry and releases it when closed. Closing twice has no effect, and the
 * last close of an entry flagged writable removes that entry from the cache.
 */
package app.diskcache;

import kotlin.Unit;

public final class Snapshot implements AutoCloseable {
    public final DiskLruCache2 cache;
    public final Entry entry;
    public boolean closed;

    public Snapshot(DiskLruCache2 diskCache, Entry entry) {
        this.cache = diskCache;
        this.entry = entry;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Set before taking the lock, so a second close returns at once and readCount is
        // decremented only once per snapshot.
        this.closed = true;
        DiskLruCache2 diskLruCache2 = this.cache;
        synchronized (diskLruCache2.lock) {
            Entry entry = this.entry;
            int remaining = entry.readCount - 1;
            entry.readCount = remaining;
            // Removal happens only when this was the last open reader and the entry is flagged
            // writable; otherwise the entry stays.
            if (remaining != 0 || !entry.writable) {
                Unit unit = Unit.INSTANCE;
                return;
            }
            diskLruCache2.removeEntry(entry);
            Unit unit = Unit.INSTANCE;
        }
    }
}
