package com.google.mlkit.vision.core

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.StatFs
import android.provider.Settings
import com.google.android.gms.internal.mlkit_vision_face_bundled.ib_2
import compat.ExecutorProvider
import counter.SubscriberCounter
import app.diskcache.CacheHolder
import java.io.File
import kotlin.coroutines.g_2
import math.ColorMath
import memorycache.MemoryCache
import navigation.CardsLauncher
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import app.hybrid.PinLockMode
import pool.ObjectPool
import uz.genesis.asop.R
import uz.genesis.asop.ui.IptvActivity
import uz.genesis.asop.ui.cinema.CinemasActivity
import uz.genesis.asop.ui.eSim.ESimActivity
import uz.genesis.asop.ui.pinlock.PinLockActivity
import uz.genesis.asop.ui.railways.RailwayTicketsActivity
import uz.genesis.asop.ui.scooters.ScooterMapActivity
import uz.genesis.asop.ui.settings.ChangePasswordActivity

// Runs the context-bound action selected by its index and returns its result
class ContextActionFunction(val context: Context, val caseIndex: Int) : Function0<Any?> {
    /**
     * Cases 2 and 3 return CardsLauncher's result, while 21 and the else branch discard it and
     * return Unit. Any unlisted index, negatives included, takes the else branch.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> return CameraSourcePreview.createSurfaceView(context)
            1 -> return CameraSourcePreview.createTextureView(context)
            2 -> return CardsLauncher.start(context, null, 14)
            3 -> return CardsLauncher.start(context, null, 10)
            4 -> return ib_2.a(context)
            5 -> return ExecutorProvider.getDrawable(context, R.drawable.ic_bike)
            6 -> return ExecutorProvider.getDrawable(context,R.drawable.ic_scooter)
            7 -> return ExecutorProvider.getDrawable(context, R.drawable.ic_terminal)
            8 -> return ExecutorProvider.getDrawable(context, R.drawable.ic_marker_placeholder)
            9 -> return ExecutorProvider.getDrawable(context, R.drawable.ic_marker_selected_frame)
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
            12 -> {
                context.startActivity(Intent(context, IptvActivity::class.java))
                return Unit
            }
            13 -> {
                context.startActivity(Intent(context, ESimActivity::class.java))
                return Unit
            }
            14 -> {
                context.startActivity(Intent(context, RailwayTicketsActivity::class.java))
                return Unit
            }
            15 -> {
                context.startActivity(Intent(context, ScooterMapActivity::class.java))
                return Unit
            }
            16 -> {
                context.startActivity(Intent(context, CinemasActivity::class.java))
                return Unit
            }
            17 -> {
                // Assigning to a non-null String throws if the lookup returns null.
                val androidId: String = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                return androidId
            }
            18 -> {
                val androidId: String = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                return androidId
            }
            19 -> {
                val pinLockMode = PinLockMode.UNBLOCK_AND_SET
                // The mode travels as its string form under the "action" key.
                context.startActivity(Intent(context, PinLockActivity::class.java).apply { putExtra("action", pinLockMode.toString()) })
                return Unit
            }
            20-> {
                context.startActivity(Intent(context, ChangePasswordActivity::class.java))
                return Unit
            }
            21-> {
                CardsLauncher.start(context, null, 14)
                return Unit
            }
            else -> {
                CardsLauncher.start(context, null, 10)
                return Unit
            }
        }
    }
}

/** The context-bound actions under the name their callers build them by. */
typealias a_2 = ContextActionFunction
