/*
 * Tracks one cache key on disk: two clean files, each with a temporary counterpart, plus lengths,
 * read/write flags, the current editor and a count of open readers. openSnapshot hands out a
 * Snapshot only when the entry can be read, and raises readCount, which Snapshot.close lowers
 * again under the cache lock.
 */
package app.diskcache;

import dispatch2.DataStoreUpdateAction;

import java.io.IOException;
import java.util.ArrayList;

import okio.Path;

public final class Entry {
    public final DiskLruCache2 cache;
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean readable;
    public boolean writable;
    public DataStoreUpdateAction currentEditor;
    /**
     * Number of Snapshots opened and not yet closed; it is raised here and lowered by
     * Snapshot.close.
     */
    public int readCount;

    public Entry(DiskLruCache2 diskCache, String key) {
        this.cache = diskCache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        StringBuilder sb = new StringBuilder(key).append('.');
        // Remembers the length of "<key>." so setLength can cut back to it each round; for key "a"
        // this yields "a.0", "a.0.tmp", "a.1", "a.1.tmp".
        int length = sb.length();
        // Each entry has two files "<key>.<n>", each with a "<key>.<n>.tmp" counterpart.
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(diskCache.directory.f(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(diskCache.directory.f(sb.toString()));
            sb.setLength(length);
        }
    }

    public final Snapshot openSnapshot() {
        if (!this.readable) {
            return null;
        }
        // An entry being edited or flagged writable is not handed to readers, so they never see a
        // half-written state.
        if ((this.currentEditor != null) || this.writable) {
            return null;
        }
        ArrayList arrayList = this.cleanFiles;
        int size = arrayList.size();
        DiskLruCache2 diskCache = this.cache;
        // A missing clean file makes the entry unusable, so it is removed.
        for (int i = 0; i < size; i++) {
            if (!diskCache.fileSystem.exists((Path) arrayList.get(i))) {
                try {
                    diskCache.removeEntry(this);
                    return null;
                } catch (Exception e) {
                    // removeEntry may throw an IOException without declaring it
                    if (e instanceof IOException) {
                        return null;
                    }
                    throw e;
                }
            }
        }
        // The count must rise before the Snapshot exists, because its close decrements it and may
        // remove the entry at zero.
        this.readCount++;
        return new Snapshot(diskCache, this);
    }
}
