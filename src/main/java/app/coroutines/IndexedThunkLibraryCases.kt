/*
 * Holds a set of private dispatch functions that each take an index and an untyped payload. When
 * the index equals the function's own case number, it casts the payload to the one type that case
 * expects and performs a single library action; for any other index it returns Unit. The functions
 * share no state: each reads only its payload, platform services and library statics. The longest,
 * case 14, reads one buffered image source three times in a fixed order (bounds, EXIF orientation,
 * full decode) and then rotates or flips the result. A payload of the wrong type fails with a
 * ClassCastException at the cast.
 */
package app.coroutines

import android.app.ActivityManager
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.j1_2
import androidx.lifecycle.r1_2
import app.brush.ShaderBrushPainter
import app.cache.MemoryCacheImpl
import app.cache.strong.StrongEntryCache
import app.cache.weak.WeakEntryCache
import app.client.ServiceClient
import app.client.api.ApiOptions
import app.client.api.ClientSettings
import app.compat.BitmapOptionsCompat
import app.compose.RecomposerCore
import app.compose.RecomposerPhase
import app.concurrency.AwaitingContinuationImpl
import app.concurrency.CancellationErrors
import app.concurrency.JobHandle
import app.content.SystemServices
import app.core.TransitionClock
import app.core.TransitionDefaults
import app.decode.BitmapDecoder
import app.decode.DecodeResult
import app.decode.DecodeUtils
import app.decode.ExceptionCatchingSource
import app.decode.ExifData
import app.decode.ExifInputStream
import app.decode.ImageSource
import app.di.AdsManager
import app.di.StartupViewModel
import app.drawable.DrawableCallbackAdapter
import app.drawable.DrawablePainter
import app.exif.ExifReader
import app.geometry.PackedSize
import app.graphics.PathOutline
import app.image.Images
import app.image.request.BitmapExtras
import app.image.request.SizeExtras
import app.image.size.Precision
import app.image.size.Scale
import app.math.Rounding
import app.modifier.ScopedModifierNode
import app.navigation.BackStackEntry
import app.navigation.NavigateCallback
import app.navigation.entry.SavedStateViewModel
import app.nfc.ApduResponder
import app.node.NodeHandle
import app.railways.TrainSearchViewModel
import app.scope.ScopeDefaults
import app.scope.ScopeHandle
import app.session.SessionObserver
import app.support.ContextHolder
import app.text.compat.PendingIntentOptions
import app.text.saver.AnnotatedText
import app.timing.TimeMark
import app.timing.TimeSource
import app.ui.OutlineElement
import app.ui.ValueProvider
import app.util.BitmapConfigs
import app.util.Sources
import com.google.android.gms.internal.mlkit_vision_face_bundled.ae_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.hc_2
import io.ktor.client.plugins.internal.ByteChannelReplay
import io.ktor.utils.io.core.writeFully
import kotlinx.coroutines.CoroutineScope
import kotlinx.io.Buffer
import uz.atto.android.services.service.AttoPaymentHostApduService
import uz.genesis.asop.ui.fares.FaresActivity
import uz.genesis.asop.ui.jobs.JobsActivity
import uz.genesis.asop.ui.settings.ActiveDevicesActivity

/*
 * Cases of IndexedThunk that are library internals (Coil, Compose UI, Compose animation, Compose animation tooling, Compose foundation, Compose graphics, Compose runtime, Compose text, Ktor, Ktor / kotlinx-io, Lifecycle, Navigation, accompanist drawablepainter): they read the
 * library's private state, so they can't compile outside it; only the library starts them. Moved here
 * unchanged; this file stays out of the build (build/excluded.txt).
 */

/** Case 1: Ktor (ByteChannelReplay). */
private fun case1(index: Int, payload: Any?): Any? {
        // The payload must be a ByteChannelReplay; the result is whatever its a() returns.
        return when (index) {
            1 -> (payload as ByteChannelReplay).a()
            else -> Unit
        }
}

/** Case 2: Lifecycle (ViewModelStoreOwner lazy). */
private fun case2(index: Int, payload: Any?): Any? {
        return when (index) {
            // The payload must be a ViewModelStoreOwner; it is passed to j1_2.c, and that call's
            // result is returned.
            2 -> j1_2.c(payload as ViewModelStoreOwner)
            else -> Unit
        }
}

/** Case 3: Compose text (AnnotatedString saver). */
private fun case3(index: Int, payload: Any?): Any? {
        return when (index) {
            // Returns the payload itself, typed as AnnotatedText, so a null payload passes through
            // as null instead of failing the cast.
            3 -> payload as AnnotatedText?
            else -> Unit
        }
}

/** Case 4: Compose graphics (outline element). */
private fun case4(index: Int, payload: Any?): Any? {
        return when (index) {
            // Wraps the payload PathOutline in a new OutlineElement, with 0f as the second
            // constructor argument.
            4 -> OutlineElement(payload as PathOutline, 0f)
            else -> Unit
        }
}

/** Case 6: Compose runtime (frame clock time mark). */
private fun case6(index: Int, payload: Any?): Any? {
        return when (index) {
            // Reads the source's current time once and wraps it in a TimeMark, so the mark records
            // the moment this case ran.
            6 -> TimeMark((payload as TimeSource).now())
            else -> Unit
        }
}

/** Case 7: Compose runtime (Recomposer). */
private fun case7(index: Int, payload: Any?): Any? {
        return when (index) {
            7 -> {
                val recomposer = payload as RecomposerCore
                // Taking the pending awaiter and checking the phase happen together under
                // stateLock, so the phase cannot change between the two steps.
                val awaiter = synchronized(recomposer.stateLock) {
                    val pending = recomposer.pendingFrameAwaiter()
                    // Relies on phase ordering: any phase at or before ShuttingDown counts as shut
                    // down. The thrown error carries closeCause so the caller sees why the
                    // recomposer stopped, and the throw leaves the lock before anything is
                    // resumed.
                    if (recomposer.phase.value <= RecomposerPhase.ShuttingDown) {
                        throw CancellationErrors.create(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            recomposer.closeCause
                        )
                    }
                    pending
                }
                // The resume happens after the synchronized block returns, so the continuation
                // never runs while stateLock is held. A null awaiter means nothing was waiting, so
                // nothing is resumed.
                if (awaiter != null) {
                    (awaiter as AwaitingContinuationImpl).resumeWith(Result.success(Unit))
                }
                // The result is Unit here; the value reaches the awaiter through resumeWith, not
                // through the return value.
                Unit
            }
            else -> Unit
        }
}

/** Case 9: Navigation (NavBackStackEntry). */
private fun case9(index: Int, payload: Any?): Any? {
        return when (index) {
            9 -> {
                val entry = (payload as BackStackEntry)
                val entryImpl = entry.impl

                // Both checks run before any ViewModel is looked up. The handle can't be read
                // before the saved state is attached; either failed check throws
                // IllegalStateException.
                if (!entryImpl.isSavedStateAttached) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }

                // After both checks pass, the SavedStateViewModel is fetched through a provider
                // built from the entry and its default factory, and that ViewModel's handle is
                // returned.
                if (entryImpl.lifecycleRegistry.state == Lifecycle.State.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }

                (r1_2.a(
                    entryImpl.entry,
                    entryImpl.defaultFactory.value as ViewModelProvider.Factory,
                    4
                ).b(SavedStateViewModel::class) as SavedStateViewModel).handle
            }
            else -> Unit
        }
}

/** Case 11: Coil (memory cache). */
private fun case11(index: Int, payload: Any?): Any? {
        return when (index) {
            11 -> {
                // The payload is only a holder; its context is cast to Context and used for both
                // ActivityManager lookups below.
                val holder = (payload as ContextHolder)
                val context = holder.context as Context

                // Share of the app's memory class given to the cache.
                var percent = 0.2
                try {
                    if (SystemServices.getSystemService(context, ActivityManager::class.java)!!.isLowRamDevice) percent = 0.15
                } catch (_: Exception) { }

                // With percent fixed at 0.2 or 0.15, this check passes; it guards the range of the
                // byte budget computed below.
                require(percent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }
                // One weak cache instance is shared by the strong cache and the MemoryCacheImpl
                // built from them.
                val weakCache = WeakEntryCache(10)

                // The 256 MB fallback is used when ActivityManager can't be read. Apps whose flags
                // include FLAG_LARGE_HEAP use largeMemoryClass instead of memoryClass.
                var memoryClassMb = 256
                try {
                    val manager = SystemServices.getSystemService(context, ActivityManager::class.java)!!

                    val isLargeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
                    memoryClassMb = if (isLargeHeap) manager.largeMemoryClass else manager.memoryClass
                } catch (_: Exception) { }

                // Budget in bytes = percent × memoryClassMb × 1048576, truncated. For example, 0.2
                // × 256 × 1048576 = 53,687,091.2, which becomes 53,687,091 bytes; at 0.15 the
                // budget is 40,265,318 bytes.
                val strongCache = StrongEntryCache((percent * (memoryClassMb * 1048576L)).toLong(), weakCache)
                MemoryCacheImpl(strongCache, weakCache)
            }
            else -> Unit
        }
}

/** Case 14: Coil (BitmapFactory decoder). */
private fun case14(index: Int, payload: Any?): Any? {
        return when (index) {
            14 -> {
                val decoder = (payload as BitmapDecoder)

                val options = BitmapFactory.Options()
                val decodeOptions = decoder.options

                val imageSource = decoder.source

                // safeSource keeps any exception from reading rawSource in its exception field.
                // Each pass below checks that field after BitmapFactory returns and rethrows it,
                // so a read failure is reported as itself rather than as a bad or null bitmap.
                val rawSource = (imageSource as ImageSource).source()

                val safeSource = ExceptionCatchingSource(rawSource)
                val bufferedSource = Sources.buffer(safeSource)

                // Decode the image bounds.
                options.inJustDecodeBounds = true

                // peek() reads ahead without consuming bufferedSource, so the bounds pass and the
                // EXIF pass leave every byte for the final decode.
                val boundsSource = bufferedSource.peek()
                // With inJustDecodeBounds set, this call fills outWidth, outHeight, outMimeType
                // and outConfig but allocates no bitmap; its return value is ignored.
                BitmapFactory.decodeStream(StreamAdapter(3, boundsSource), null, options)

                val boundsException = safeSource.exception as Exception?
                if (boundsException != null) throw boundsException

                // This flag must be cleared before the full decode, or that call would again
                // return only bounds.
                options.inJustDecodeBounds = false

                val mimeType = options.outMimeType

                // Only JPEG, WebP, HEIC and HEIF are read for EXIF; any other or unknown MIME type
                // gets ExifData.NONE.
                val exifData: ExifData = if (mimeType != null && (
                            mimeType == "image/jpeg" ||
                                    mimeType == "image/webp" ||
                                    mimeType == "image/heic" ||
                                    mimeType == "image/heif"
                            )
                ) {
                    val exifSource = bufferedSource.peek()
                    val exifAdapter = StreamAdapter(3, exifSource)
                    val exifStream = ExifInputStream(exifAdapter)
                    val exifReader = ExifReader(exifStream)

                    // A missing Orientation tag reads as 1, which maps to no flip and 0 degrees.
                    // Values 2, 4, 5 and 7 are mirrored: 7 gives isFlipped true and 90 degrees,
                    // while 3 gives 180 degrees without a flip.
                    val flipOrientation = exifReader.getAttributeInt(1, "Orientation")
                    val isFlipped = flipOrientation == 2 || flipOrientation == 7 ||
                            flipOrientation == 4 || flipOrientation == 5
                    val rotationDegrees = when (exifReader.getAttributeInt(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifData(rotationDegrees, isFlipped)
                } else {
                    ExifData.NONE
                }

                val rotationDegrees = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped

                // Decode the image (leaving just enough samples to fill the target dimensions).
                val exifException = safeSource.exception as Exception?
                if (exifException != null) throw exifException

                options.inMutable = false

                // Get all relevant options.
                val sdkInt = Build.VERSION.SDK_INT
                // The preferred color space is applied only from API 26 on; below that, the extra
                // is not read.
                if (sdkInt >= 26) {
                    val colorSpace = Images.getExtra(decodeOptions, BitmapExtras.colorSpace)
                    if (colorSpace != null) BitmapOptionsCompat.setPreferredColorSpace(options, colorSpace)
                }
                val premultiplied = Images.getExtra(decodeOptions, BitmapExtras.premultipliedAlpha)
                val context = decodeOptions.context
                options.inPremultiplied = premultiplied
                var config = Images.getExtra(decodeOptions, BitmapExtras.bitmapConfig)
                // Rotating or flipping draws the bitmap through a Canvas into a new bitmap of the
                // same config. For that reason, a missing or hardware config is replaced by
                // ARGB_8888.
                if (
                    (isFlipped || rotationDegrees > 0) &&
                    (config == null || BitmapConfigs.isHardware(config))
                ) {
                    config = Bitmap.Config.ARGB_8888
                }

                // RGB_565 is chosen only for JPEG, only when the allowRgb565 extra is set, and
                // only when the config is ARGB_8888 at this point. It drops the alpha channel and
                // halves the bytes per pixel.
                if (
                    Images.getExtra(decodeOptions, BitmapExtras.allowRgb565) &&
                    config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }

                // A source that bounds decoding reports as RGBA_F16 keeps that config on API 26
                // and above unless HARDWARE was requested. Otherwise the chosen config is used,
                // which may be null.
                options.inPreferredConfig = if (
                    sdkInt >= 26 &&
                    options.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

                // Calculate the image's sample size.
                if (options.outWidth > 0 && options.outHeight > 0) {
                    // For 90 and 270 degrees, width and height are swapped, so the target size is
                    // computed against the image as it will look after rotation.
                    val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) options.outWidth else options.outHeight
                    val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) options.outHeight else options.outWidth
                    val size = decodeOptions.size
                    val scale = decodeOptions.scale

                    // The packed target size is computed from the oriented source size, the
                    // requested size and scale, and the maxBitmapSize extra.
                    val dstSize = hc_2.a(
                        srcWidth,
                        srcHeight,
                        size,
                        scale,
                        Images.getExtra(decodeOptions, SizeExtras.maxBitmapSize)
                    )

                    // The target size comes packed as width in the high and height in the low 32 bits.
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xFFFFFFFFL).toInt()
                    // highestOneBit rounds each ratio down to a power of two. FILL takes the
                    // smaller ratio so the result still covers the target; FIT takes the larger so
                    // the result fits inside. For example, a 3000×2000 source with a 1000×500
                    // target gives ratios 2 and 4, so FILL samples by 2 and FIT by 4.
                    val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)

                    val sampleSize = when (scale) {
                        Scale.FILL -> minOf(widthRatio, heightRatio)
                        Scale.FIT -> maxOf(widthRatio, heightRatio)
                    }.coerceAtLeast(1)
                    options.inSampleSize = sampleSize

                    // This is the scale left after sampling. Continuing the example, FILL gets
                    // 1000/1500 ≈ 0.667 and 500/1000 = 0.5 and takes 0.667. FIT gets 1000/750 ≈
                    // 1.333 and 500/500 = 1.0 and takes 1.0, so FIT needs no scaling.
                    val widthPercent = dstWidth / (srcWidth / sampleSize.toDouble())
                    val heightPercent = dstHeight / (srcHeight / sampleSize.toDouble())
                    var multiplier = when (scale) {
                        Scale.FILL -> maxOf(widthPercent, heightPercent)
                        Scale.FIT -> minOf(widthPercent, heightPercent)
                    }

                    // With INEXACT precision the image is never scaled up, only down or not at
                    // all.
                    if (decodeOptions.precision == Precision.INEXACT && multiplier > 1.0) {
                        multiplier = 1.0
                    }

                    // BitmapFactory scales by inTargetDensity / inDensity. Anchoring one side at
                    // Int.MAX_VALUE keeps that ratio as fine-grained as an Int allows; for 0.667,
                    // inDensity is Int.MAX_VALUE and inTargetDensity is about two thirds of it.
                    val isUnscaled = multiplier == 1.0
                    options.inScaled = !isUnscaled
                    if (!isUnscaled) {
                        if (multiplier > 1.0) {
                            options.inDensity = Rounding.roundToInt(Int.MAX_VALUE / multiplier)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = Rounding.roundToInt(Int.MAX_VALUE * multiplier)
                        }
                    }
                } else {
                    // Without known bounds, the image is decoded at full size with no sampling or
                    // scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // use closes bufferedSource once decoding ends, whether the decode returns or
                // throws; the earlier peeks closed nothing.
                var bitmap = bufferedSource.use {
                    BitmapFactory.decodeStream(StreamAdapter(3, it), null, options)
                }

                // This check runs before the null check, so a recorded read failure wins over the
                // generic null-bitmap error.
                val decodeException = safeSource.exception as Exception?
                if (decodeException != null) throw decodeException

                if (bitmap == null) {
                    error("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source " +
                            "(e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }

                // Tags the bitmap with the display's density.
                bitmap.density = context.resources.displayMetrics.densityDpi

                // Rotate or flip the image if necessary.
                if (isFlipped || rotationDegrees > 0) {
                    // The flip is applied first, then the rotation, both about the bitmap's
                    // center.
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2f
                    val centerY = bitmap.height / 2f
                    if (isFlipped) {
                        matrix.postScale(-1f, 1f, centerX, centerY)
                    }

                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }

                    // Rotating the image can change its bounds. Align the top left of the transformed image with the top left of the original image.
                    val bounds = RectF(
                        0f,
                        0f,
                        bitmap.width.toFloat(),
                        bitmap.height.toFloat()
                    )
                    // Rotating about the center can move the image off the origin. A 400×300
                    // bitmap turned 90° maps to left 50 and top −50, so a translation of (−50, 50)
                    // brings its top-left back to (0, 0).
                    matrix.mapRect(bounds)
                    if (bounds.left != 0f || bounds.top != 0f) {
                        matrix.postTranslate(-bounds.left, -bounds.top)
                    }

                    // Turns of 90 and 270 degrees swap the output dimensions, so 400×300 becomes
                    // 300×400; a null config falls back to ARGB_8888.
                    val transformed = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(
                            bitmap.width,
                            bitmap.height,
                            bitmap.config ?: Bitmap.Config.ARGB_8888
                        )
                    } else {
                        Bitmap.createBitmap(
                            bitmap.height,
                            bitmap.width,
                            bitmap.config ?: Bitmap.Config.ARGB_8888
                        )
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, DecodeUtils.paint)
                    // The source bitmap is recycled once it has been drawn, so only the
                    // transformed one is kept.
                    bitmap.recycle()
                    bitmap = transformed
                }

                val resources = context.resources
                val image = Images.asImage(BitmapDrawable(resources, bitmap))
                // isSampled is true when either an inSampleSize above 1 or density scaling changed
                // the decoded size from the source's.
                val isSampled = options.inSampleSize > 1 || options.inScaled

                DecodeResult(image, isSampled)
            }
            else -> Unit
        }
}

/** Case 18: Compose foundation (TextClassification context menu). */
private fun case18(index: Int, payload: Any?): Any? {
        return when (index) {
            18 -> {
                val pendingIntent = (payload as RemoteAction).actionIntent
                // From API 34, the intent is sent with ActivityOptions that allow a background
                // activity start, and a CanceledException is only logged. The older path lets that
                // exception propagate to the caller.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        pendingIntent.send(
                            PendingIntentOptions
                                .withBackgroundStartAllowed(ActivityOptions.makeBasic())
                                .toBundle(),
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $pendingIntent error: $e",
                        )
                    }
                } else {
                    pendingIntent.send()
                }
                Unit
            }
            else -> Unit
        }
}

/** Case 21: Compose UI (modifier node scope). */
private fun case21(index: Int, payload: Any?): Any? {
        return when (index) {
            // A detached node yields ScopeDefaults.empty instead of calling ae_2.a on itself.
            21 -> { (payload as ScopedModifierNode).run { if (isAttached) ae_2.a(this) else ScopeDefaults.empty } }
            else -> Unit
        }
}

/** Case 22: accompanist drawablepainter. */
private fun case22(index: Int, payload: Any?): Any? {
        return when (index) {
            // Wraps the painter in a DrawableCallbackAdapter created with 0 as its first argument.
            22 -> DrawableCallbackAdapter(0, payload as DrawablePainter)
            else -> Unit
        }
}

/** Case 23: Compose animation (transition defaults). */
private fun case23(index: Int, payload: Any?): Any? {
        return when (index) {
            // Only the scope's coroutineContext is passed on; the scope itself is not kept.
            23 -> TransitionDefaults.forContext((payload as CoroutineScope).coroutineContext)
            else -> Unit
        }
}

/** Case 24: Compose animation tooling (TransitionClock). */
private fun case24(index: Int, payload: Any?): Any? {
        return when (index) {
            24 -> {
                val clock = payload as TransitionClock
                val animation = clock.animation
                // Sets playTimeNanos to the animation's current duration, or to 0 when no
                // animation is attached. durationState may hold any Number and is converted with
                // toLong.
                clock.playTimeNanos = if (animation != null) (animation.durationState.value as Number).toLong() else 0L
                Unit
            }
            else -> Unit
        }
}

/** Case 25: Compose UI (ShaderBrush). */
private fun case25(index: Int, payload: Any?): Any? {
        return when (index) {
            // 9205357640488583168 packs NaN (0x7FC00000) into both halves: no size known yet.
            25 -> (payload as ShaderBrushPainter).run {
                // Returns null, creating no shader, while the size is unknown or PackedSize
                // reports it as empty. Otherwise the brush creates a shader for the packed size.
                if (sizeState.value.packed != 9205357640488583168L && !PackedSize.isEmpty(sizeState.value.packed)) brush.createShader(sizeState.value.packed) else null
            }
            else -> Unit
        }
}

/** Case 26: Ktor / kotlinx-io (Buffer). */
private fun case26(index: Int, payload: Any?): Any? {
        return when (index) {
            // Returns a new kotlinx-io Buffer holding the payload's bytes; the payload must be a
            // ByteArray.
            26 -> Buffer().apply { writeFully(payload as ByteArray) }
            else -> Unit
        }
}
