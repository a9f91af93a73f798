/*
 * On a cache miss for an app id, loads the stored config bytes, parses them and stores the result
 * in the host's config cache, then returns the entry for that id read from a copy of the cache. It
 * returns null when the store has nothing for the id.
 */
package app.dispatch4

import base.Checks
import caching.BoundedCache

internal class ConfigLoader(k: ConfigManager) : BoundedCache(20) {
    val host = k
    public override fun load(key: Any): com.google.android.gms.internal.measurement.e0_2? {
        val appId = key as String

        Checks.checkNotEmpty(appId)
        host.ensureInitialized()
        Checks.checkNotEmpty(appId)
        val store = host.service.store
        MeasurementService.checkStore(store)
        val stored = store.loadConfig(appId) ?: return null
        val logger = (host.runtime as MeasurementRuntime).logger
        MeasurementRuntime.checkLogger(logger)
        logger.verbose.logValue(appId, "Populate EES config from database on cache miss. appId")
        // The parsed value is not returned directly; what load returns is whatever the cache holds
        // for appId after putConfig runs.
        host.putConfig(appId, host.parseConfig(stored.value as ByteArray, appId))
        val cache = host.configCache
        // Copy the cached entries under the cache lock before reading the result
        val snapshot = synchronized(cache.lock) {
            val entries = (cache.backing.linkedMap as LinkedHashMap<*, *>).entries
            val map = LinkedHashMap<Any?, Any?>(entries.size)
            for (entry in entries) {
                map[entry.key] = entry.value
            }
            map
        }
        return snapshot[appId] as com.google.android.gms.internal.measurement.e0_2?
    }
}
