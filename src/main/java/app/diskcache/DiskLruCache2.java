package app.diskcache;

import kotlin.coroutines.CoroutineContext;
import okio.FileSystem;
import okio.Path;

/**
 * Coil's DiskLruCache as its disk cache builds it: app version 3 and two files an entry
 * (metadata and data).
 */
public final class DiskLruCache2 {
    public final coil3.disk.DiskLruCache cache;

    public DiskLruCache2(FileSystem fileSystem, Path directory, CoroutineContext cleanupContext, long maxSize) {
        this.cache = new coil3.disk.DiskLruCache(fileSystem, directory, cleanupContext, maxSize, 3, 2);
    }
}
