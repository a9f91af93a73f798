/*
 * Hands out LoggerClient instances from one static InstanceCache, which is created with the
 * argument 5 on the first getCached call. Both methods are synchronized on the class, so
 * getByLibraryName can call getCached while it holds that lock, because Java monitors are
 * reentrant.
 */
package app.encoders;

import caching.InstanceCache;

public abstract class LibraryInstanceCache {
    public static InstanceCache cache;

    public static synchronized LoggerClient getCached(LibraryOptions libraryOptions) {
        if (cache == null) {
            cache = new InstanceCache(5);
        }
        return (LoggerClient) cache.get(libraryOptions);
    }

    public static synchronized LoggerClient getByLibraryName(String libname) {
        LibraryOptions options;
        if (libname == null) {
            // A null name is rejected here, before any options object or cache entry is created.
            throw new NullPointerException("Null libraryName");
        }
        // Both properties are always set here, so the completeness check passes.
        byte setFlags = (byte) (((byte) 1) | 2);
        if (setFlags == (byte) 3) {
            options = new LibraryOptions(libname);
            return getCached(options);
        }
        StringBuilder missing = new StringBuilder();
        if ((setFlags & 1) == 0) {
            missing.append(" enableFirelog");
        }
        if ((setFlags & 2) == 0) {
            missing.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
    }
}
