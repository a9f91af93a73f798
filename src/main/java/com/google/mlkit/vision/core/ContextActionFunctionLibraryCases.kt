package com.google.mlkit.vision.core

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.os.StatFs
import counter.SubscriberCounter
import app.diskcache.CacheHolder
import java.io.File
import kotlin.coroutines.g_2
import math.ColorMath
import memorycache.MemoryCache
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import pool.ObjectPool

// Cases of ContextActionFunction that are library internals (Coil's builders of its default disk cache and memory cache, cases 10 and 11): only the library starts them. Moved here unchanged; this file stays out of the build (build/excluded.txt).

private fun case10and11() {
            10 -> {
                val cacheDir = context.cacheDir
                var file = File("image_cache")
                // A rooted path is used as it is, any other is resolved against the cache directory
                val path = file.path
                val separatorChar = File.separatorChar
                // With a separator of '/', "image_cache" has none, so its root length is 0 and it
                // becomes cacheDir + "/image_cache".
                val firstSeparator = path.indexOf(separatorChar, 0)
                val rootLength = if (firstSeparator == 0) {
                    // A leading double separator makes the root run past the share name:
                    // "//host/share/a" has a 13-character root.
                    if (path.length > 1 && path[1] == separatorChar) {
                        val secondSeparator = path.indexOf(separatorChar, 2)
                        if (secondSeparator >= 0) {
                            val thirdSeparator = path.indexOf(separatorChar, secondSeparator + 1)
                            if (thirdSeparator >= 0) thirdSeparator + 1 else path.length
                        } else {
                            1
                        }
                    } else {
                        1
                    }
                } else if (firstSeparator > 0 && path[firstSeparator - 1] == ':') {
                    firstSeparator + 1
                } else if (firstSeparator == -1 && path.endsWith(':')) {
                    path.length
                } else {
                    0
                }
                if (rootLength <= 0) {
                    val base = cacheDir.toString()
                    // Avoids a doubled separator when cacheDir already ends in one.
                    file = if (base.isNotEmpty() && !base.endsWith(separatorChar)) {
                        File(base + separatorChar + file)
                    } else {
                        File(base + file)
                    }
                }
                val directory = file.toOkioPath()
                // 15% of the volume's size, kept between 10 MB and 250 MB
                var maxSize = 10485760L
                try {
                    val directoryFile = directory.toFile()
                    // The mkdir result is ignored. If the directory is still missing, StatFs
                    // throws and the 10 MB default stays.
                    directoryFile.mkdir()
                    val stats = StatFs(directoryFile.absolutePath)
                    // Example: a 64 GB volume gives 9.6 GB, which clamps to 250 MB, and a 40 MB
                    // volume gives 6 MB, which clamps up to 10 MB.
                    maxSize = ColorMath.clamp((0.15 * (stats.blockSizeLong * stats.blockCountLong)).toLong(),
                        10485760L, 262144000L)
                } catch (e: Exception) {
                }
                return CacheHolder(maxSize, directory, FileSystem.SYSTEM, g_2.a)
            }
            11 -> {
                // The same pool is handed to both the strong cache and the MemoryCache.
                val weakCache = ObjectPool(10)
                // Memory class in megabytes; a quarter of it goes to the strong cache
                var memoryClass = 256
                try {
                    val manager = ExecutorProvider.getSystemService(context, ActivityManager::class.java)!!
                    // Apps that request a large heap get the larger class.
                    memoryClass = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                        manager.largeMemoryClass
                    } else {
                        manager.memoryClass
                    }
                } catch (e: Exception) {
                }
                // Example: a memory class of 256 gives 0.25 × 268435456 = 67108864 bytes. The Long
                // multiplier keeps the product from overflowing Int.
                val strongCache = SubscriberCounter((0.25 * (memoryClass * 1048576L)).toLong(), weakCache)
                return MemoryCache(strongCache, weakCache)
            }
}
