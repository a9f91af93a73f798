@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "FunctionName")

package app.cache.strong

import coil3.memory.RealStrongMemoryCache
import coil3.memory.StrongMemoryCache
import coil3.memory.WeakMemoryCache

/** Coil's strong-reference memory cache: a size-bounded LRU that hands evicted entries to the weak cache. */
fun StrongEntryCache(maxSize: Long, weakCache: WeakMemoryCache): StrongMemoryCache = RealStrongMemoryCache(maxSize, weakCache)
