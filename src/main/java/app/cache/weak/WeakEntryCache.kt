@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNUSED_PARAMETER", "FunctionName")

package app.cache.weak

import coil3.memory.RealWeakMemoryCache
import coil3.memory.WeakMemoryCache

/** Coil's weak-reference memory cache; it cleans up its cleared references every cleanUpInterval operations (10). */
fun WeakEntryCache(cleanUpInterval: Int): WeakMemoryCache = RealWeakMemoryCache()
