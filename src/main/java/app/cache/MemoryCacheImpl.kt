@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "FunctionName")

package app.cache

import coil3.memory.MemoryCache
import coil3.memory.RealMemoryCache
import coil3.memory.StrongMemoryCache
import coil3.memory.WeakMemoryCache

/** Coil's memory cache made of a strong and a weak cache. */
fun MemoryCacheImpl(strongCache: StrongMemoryCache, weakCache: WeakMemoryCache): MemoryCache =
    RealMemoryCache(strongCache, weakCache)
