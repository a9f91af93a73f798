/*
 * Pairs a file system with a DiskLruCache2 built over it, so callers reach both through one
 * object.
 */
package app.diskcache;

import okio.FileSystem;
import okio.Path;

public final class CacheHolder {
    public final FileSystem fileSystem;
    public final DiskLruCache2 cache;

    public CacheHolder(long maxSize, Path path, FileSystem fileSystem, kotlin.coroutines.CoroutineContext context) {
        this.fileSystem = fileSystem;
        // The cache receives the file system, directory path, coroutine context and size limit, in
        // that order.
        this.cache = new DiskLruCache2(fileSystem, path, context, maxSize);
    }
}
