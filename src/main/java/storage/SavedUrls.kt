package storage

/** Process-wide web-view state: a URL to open instead of a start page, and whether the cache was cleared. */
object SavedUrls {
    /** Opened by the next web screen in place of its start page; null for none. */
    @JvmField
    var pendingUrl: String? = null

    /** The web cache is cleared once per process, by the first web view made. */
    @JvmField
    var cacheCleared: Boolean = false
}
