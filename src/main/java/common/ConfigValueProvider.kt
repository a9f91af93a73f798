/*
 * Gathers several unrelated single-method implementations behind one class whose mode field, fixed
 * per shared instance, picks the branch taken in get() and create(). The companion encodes packets
 * into a string form and deletes text around a collapsed cursor, widening the range to whole
 * GlyphSpans. process() turns a capture input into a ProcessedImage, reading EXIF from the first
 * plane when the format test passes and, unless a rotation quirk is registered, rotating size and
 * crop by the captured rotation minus the EXIF rotation. getInstance lazily creates one
 * SharedStore; the remaining overrides delegate to CamcorderProfile, return fixed values or
 * compare module versions.
 */
package common

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.media.CamcorderProfile
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.util.Size
import androidx.camera.core.impl.r0_2
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk
import camcorder.ProfileSource
import capture.CaptureFailure
import capture.CaptureResult
import capture.CaptureSpec
import capture.buffer
import capture.height
import capture.imageInfo
import capture.planes
import capture.width
import androidx.camera.core.impl.d
import codec.ByteHandler
import com.google.android.gms.internal.measurement.d7_2
import com.google.android.gms.internal.measurement.f7_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ff_2
import components.InstanceContainer
import components.InstanceFactory
import emoji.BatchInputConnection
import encoder.EncoderProfile
import events.QueuedEvent
import exif.ExifData
import exif.Transforms
import flags.FlagProvider
import flags.FlagRegistry
import flags.FlagSupplier
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.logging.Level
import lookup.StringLookup
import metadata.ExifReader
import modules.ModuleSelection
import modules.ModuleSelector
import modules.VersionSource
import output.ProcessedImage
import app.json.Packet
import app.json.PacketLogs
import processing.CaptureInput
import providers.WrappedComponent
import quirks.QuirkRegistry
import registry.ComponentWrapper
import services.TaskFactory
import sinks.ValueSink
import spans.GlyphSpan
import store.SharedStore
import tagging.TaggedInfo
import tags.DefaultTagBundle
import tasks.FailureListener
import tasks.PendingResult
import tasks.ResultContinuation
import util.Checks
import video.QualityProvider
import video.VideoQuality

/**
 * mode is the only state; the companion instances use 21 to 29, and create() also checks for 4.
 */
open class ConfigValueProvider(@JvmField val mode: Int) : ValueSink, InstanceFactory, FailureListener, ByteHandler,
    ResultContinuation, StringLookup, QualityProvider, ProfileSource, ModuleSelector, FlagSupplier, FlagProvider {

    companion object {
        /**
         * Mode 21 has no branch of its own in get(), so it reads the same flag as the else branch.
         */
        @JvmField val INSTANCE = ConfigValueProvider(21)
        @JvmField val LONG_FLAG_SUPPLIER = ConfigValueProvider(22)
        @JvmField val STRING_FLAG_SUPPLIER = ConfigValueProvider(23)
        @JvmField val SECOND_STRING_FLAG_SUPPLIER = ConfigValueProvider(24)
        @JvmField val SECOND_LONG_FLAG_SUPPLIER = ConfigValueProvider(25)
        @JvmField val THIRD_LONG_FLAG_SUPPLIER = ConfigValueProvider(26)
        @JvmField val FOURTH_LONG_FLAG_SUPPLIER = ConfigValueProvider(27)
        @JvmField val FIFTH_LONG_FLAG_SUPPLIER = ConfigValueProvider(28)
        /**
         * Mode 29 likewise reaches the else branch of get().
         */
        @JvmField val SIXTH_LONG_FLAG_SUPPLIER = ConfigValueProvider(29)

        @JvmStatic
        fun encode(packet: Packet): String {
            // Parts go in a fixed order: type, optional attachment count with "-", namespace with
            // ",", id, then data; e.g. type 2, namespace "/chat", id 7, data "[1]" gives
            // "2/chat,7[1]", and type 5 with 1 attachment, namespace "/", id -1, data "x" gives
            // "51-x".
            val builder = StringBuilder("" + packet.type)
            val type = packet.type
            if (5 == type || 6 == type) {
                builder.append(packet.attachments)
                builder.append("-")
            }
            val nsp = packet.nsp
            // A null, empty or "/" namespace is left out entirely, comma included.
            if (nsp != null && nsp.length != 0 && "/" != packet.nsp) {
                builder.append(packet.nsp)
                builder.append(",")
            }
            val id = packet.id
            // Only non-negative ids are written, so 0 appears but -1 adds nothing.
            if (id >= 0) {
                builder.append(id)
            }
            val data = packet.data
            if (data != null) {
                builder.append(data)
            }
            val logger = PacketLogs.logger
            // The level check keeps the message string from being built unless FINE is enabled.
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("encoded $packet as $builder")
            }
            return builder.toString()
        }

        @JvmStatic
        fun deleteSurroundingText(
            inputConnection: BatchInputConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean,
        ): Boolean {
            // A null editable or a negative length returns false without touching the text.
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                var selectionStart = Selection.getSelectionStart(editable)
                var selectionEnd = Selection.getSelectionEnd(editable)
                // Works only for a collapsed cursor; a real selection or a missing cursor returns
                // false.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var end: Int
                    if (inCodePoints) {
                        var before = Math.max(beforeLength, 0)
                        val textLength = editable.length
                        // walks back over whole code points; -1 marks a broken surrogate pair
                        run backward@{
                            // A low surrogate sets pairPending and must be preceded by a high
                            // surrogate; together they count as one code point. E.g. in "a😀b" with
                            // the cursor at 4 and beforeLength 2, 'b' counts once, the pair at 2
                            // and 1 counts once, and selectionStart ends at 1.
                            if (selectionStart >= 0 && textLength >= selectionStart && before >= 0) {
                                broken@ while (true) {
                                    var pairPending = false
                                    while (true) {
                                        if (before == 0) {
                                            return@backward
                                        }
                                        if (--selectionStart < 0) {
                                            if (pairPending) {
                                                break@broken
                                            }
                                            // Running off the start with no half pair is not a
                                            // failure: the start clamps to 0, so asking for more
                                            // code points than exist deletes back to the
                                            // beginning.
                                            selectionStart = 0
                                            return@backward
                                        }
                                        val charAt = editable[selectionStart]
                                        if (pairPending) {
                                            if (!Character.isHighSurrogate(charAt)) {
                                                break@broken
                                            }
                                            before--
                                            break
                                        }
                                        if (!Character.isSurrogate(charAt)) {
                                            before--
                                            continue
                                        }
                                        if (Character.isHighSurrogate(charAt)) {
                                            // A high surrogate met first, with no low surrogate
                                            // after it, is an unpaired half and fails the whole
                                            // call.
                                            break@broken
                                        }
                                        pairPending = true
                                    }
                                }
                            }
                            // Reached only by a break from broken@ or a failed range check; the
                            // returns above skip it.
                            selectionStart = -1
                        }
                        var after = Math.max(afterLength, 0)
                        end = editable.length
                        // walks forward over whole code points; -1 marks a broken surrogate pair
                        run forward@{
                            // Mirror of the backward walk: a high surrogate sets pairPending and
                            // needs a low surrogate next, and selectionEnd ends one past the last
                            // counted char.
                            if (selectionEnd >= 0 && end >= selectionEnd && after >= 0) {
                                broken@ while (true) {
                                    var pairPending = false
                                    while (true) {
                                        if (after == 0) {
                                            end = selectionEnd
                                            return@forward
                                        }
                                        // Reaching the text end with no half pair keeps end at
                                        // editable.length, clamping just as the backward walk
                                        // does.
                                        if (selectionEnd >= end) {
                                            if (pairPending) {
                                                break@broken
                                            }
                                            return@forward
                                        }
                                        val charAt = editable[selectionEnd]
                                        if (pairPending) {
                                            if (!Character.isLowSurrogate(charAt)) {
                                                break@broken
                                            }
                                            after--
                                            selectionEnd++
                                            break
                                        }
                                        if (!Character.isSurrogate(charAt)) {
                                            after--
                                            selectionEnd++
                                            continue
                                        }
                                        if (Character.isLowSurrogate(charAt)) {
                                            break@broken
                                        }
                                        selectionEnd++
                                        pairPending = true
                                    }
                                }
                            }
                            end = -1
                        }
                        // A failure in either direction aborts before anything is deleted.
                        if (selectionStart == -1 || end == -1) {
                            return false
                        }
                    } else {
                        // Char mode clamps instead of failing: cursor 5 with beforeLength 10 and
                        // afterLength 3 on 6 chars gives 0 to 6.
                        selectionStart = Math.max(selectionStart - beforeLength, 0)
                        end = Math.min(selectionEnd + afterLength, editable.length)
                    }
                    // Text is deleted only when at least one GlyphSpan overlaps the range; with
                    // none, the method returns false and leaves the text as it is.
                    val spans = editable.getSpans(selectionStart, end, GlyphSpan::class.java)
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // Each span found widens the range to cover it whole; e.g. range 4 to
                            // 5 with a span at 3 to 6 becomes 3 to 6.
                            selectionStart = Math.min(spanStart, selectionStart)
                            end = Math.max(spanEnd, end)
                        }
                        // Clamped to the text bounds once more before deleting.
                        val max = Math.max(selectionStart, 0)
                        val min = Math.min(end, editable.length)
                        inputConnection.beginBatchEdit()
                        editable.delete(max, min)
                        inputConnection.endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }
    }

    override fun lookup(s1: String?, s2: String?): String? {
        return null
    }

    @Throws(CaptureFailure::class)
    fun process(o: Any?): Any {
        // The argument must be a CaptureInput; anything else throws ClassCastException.
        val input = o as CaptureInput
        val image: CaptureResult = input.image
        val captureInfo = input.info
        var exif: ExifData?
        if (ff_2.c(image.format)) {
            try {
                val config = ExifData.config
                val buffer = image.planes()[0].buffer()
                // Rewinding first makes the copy start at byte 0, whatever position earlier reads
                // left behind.
                buffer.rewind()
                val bs = ByteArray(buffer.capacity())
                buffer.get(bs)
                val stream = ByteArrayInputStream(bs)
                exif = ExifData(ExifReader(stream))
                // Rewinds again so the plane handed on in ProcessedImage starts at 0.
                image.planes()[0].buffer().rewind()
            } catch (e: IOException) {
                // An unreadable EXIF block fails the capture with code 1 and keeps the IOException
                // as its cause.
                throw CaptureFailure("Failed to extract EXIF data.", 1, e)
            }
        } else {
            exif = null
        }
        // With the rotation quirk registered, the rotated branch is skipped and control falls
        // through to the unrotated result below.
        if (QuirkRegistry.instance.get(ImageCaptureRotationOptionQuirk::class.java) != null) {
            val option: androidx.camera.core.impl.c_2 = r0_2.i
        } else if (ff_2.c(image.format)) {
            Checks.checkNotNull(exif, "JPEG image must have exif.")
            val size = Size(image.width(), image.height())
            // The remaining rotation is the captured rotation minus the rotation EXIF reports;
            // e.g. 90 requested with EXIF 90 leaves 0, so the size is kept.
            val rotation = captureInfo.rotationDegrees - exif!!.rotation()
            val size1: Size
            // When Transforms reports the normalized rotation as sideways, width and height swap,
            // so 4000x3000 becomes 3000x4000.
            if (Transforms.isSideways(Transforms.normalizeDegrees(rotation))) {
                size1 = Size(size.height, size.width)
            } else {
                size1 = size
            }
            // The matrix maps the original image rectangle onto the rotated one; it moves the crop
            // rect and is appended to the sensor-to-buffer transform.
            val matrix = Transforms.rectToRect(
                RectF(0.0f, 0.0f, size.width.toFloat(), size.height.toFloat()),
                RectF(0.0f, 0.0f, size1.width.toFloat(), size1.height.toFloat()), rotation, false
            )
            val cropRect = captureInfo.cropRect
            val mappedCrop = RectF(cropRect)
            matrix.mapRect(mappedCrop)
            // sort() puts left before right and top before bottom, so the rounded Rect is well
            // formed.
            mappedCrop.sort()
            val rect = Rect()
            mappedCrop.round(rect)
            val exifRotation = exif.rotation()
            val transform = captureInfo.sensorToBufferTransform
            // Matrix(transform) copies, so postConcat leaves the transform held in captureInfo
            // unchanged.
            val matrix1 = Matrix(transform)
            matrix1.postConcat(matrix)
            // Tags come from the image info when it is a TaggedInfo; otherwise a new
            // DefaultTagBundle(2) is used.
            val tags: androidx.camera.core.impl.y_2 =
                if (image.imageInfo() is TaggedInfo) (image.imageInfo() as TaggedInfo).tagBundle else DefaultTagBundle(2)
            image.format
            return ProcessedImage(image, exif, image.format, size1, rect, exifRotation, matrix1, tags)
        }
        // Unrotated path: crop, rotation and transform pass through as captured, with the image's
        // own size.
        val cropRect = captureInfo.cropRect
        val rotationDegrees = captureInfo.rotationDegrees
        val transform = captureInfo.sensorToBufferTransform
        val tags: androidx.camera.core.impl.y_2 =
            if (image.imageInfo() is TaggedInfo) (image.imageInfo() as TaggedInfo).tagBundle else DefaultTagBundle(2)
        val size = Size(image.width(), image.height())
        if (ff_2.c(image.format)) {
            // Same format test as the EXIF read, so exif must have been set here.
            Checks.checkNotNull(exif, "JPEG image must have Exif.")
        }
        return ProcessedImage(image, exif, image.format, size, cropRect, rotationDegrees, transform, tags)
    }

    override fun getProfile(cameraId: Int, quality: Int): CamcorderProfile? {
        return CamcorderProfile.get(cameraId, quality)
    }

    override fun findProfile(quality: VideoQuality, spec: CaptureSpec): EncoderProfile? {
        return null
    }

    /**
     * Mode 4 builds a j_2; every other mode wraps what d(WrappedComponent::class.java) yields on
     * the container, which must be an androidx.camera.core.impl.h.
     */
    override fun create(container: InstanceContainer): Any {
        when (mode) {
            4 -> return com.google.mlkit.common.sdkinternal.j_2()
            else -> return ComponentWrapper((container as androidx.camera.core.impl.h).d(WrappedComponent::class.java))
        }
    }

    /**
     * Returns length unchanged and never reads the array or offset.
     */
    override fun filter(bytes: ByteArray, offset: Int, length: Int): Int {
        return length
    }

    override fun supportedQualities(spec: CaptureSpec): ArrayList<Any?> {
        return ArrayList()
    }

    override fun hasProfile(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    /**
     * Draws only a straight segment to (length, 0); center and interpolation are not used.
     */
    fun drawEdge(length: Float, center: Float, interpolation: Float, path: EdgePath) {
        path.lineTo(length, 0.0f)
    }

    override fun select(context: Context, s1: String, source: VersionSource): ModuleSelection {
        val selection = ModuleSelection()
        selection.localVersion = source.localVersion(context, s1)
        val local = selection.localVersion
        var result = 1
        var localOrZero = 0
        val remote: Int
        // A nonzero local version asks the source for the remote version with false, a zero one
        // with true.
        if (local != 0) {
            remote = source.remoteVersion(context, s1, false)
            selection.remoteVersion = remote
        } else {
            remote = source.remoteVersion(context, s1, true)
            selection.remoteVersion = remote
        }
        val localVersion = selection.localVersion
        if (localVersion == 0) {
            // When both versions are 0, the choice is 0 and the method returns at once.
            if (remote == 0) {
                result = 0
                selection.choice = result
                return selection
            }
        } else {
            localOrZero = localVersion
        }
        // Otherwise the choice is -1 when local is at least remote, else 1; e.g. local 3 with
        // remote 5 gives 1, local 5 with remote 5 gives -1, and local 0 with remote 2 gives 1.
        if (localOrZero >= remote) {
            result = -1
        }
        selection.choice = result
        return selection
    }

    override fun findProfileForSize(size: Size, spec: CaptureSpec): EncoderProfile? {
        return null
    }

    fun getInstance(context: Context): SharedStore {
        val store = SharedStore.instance
        // Checks without the lock first, then again inside synchronized(this) before creating, so
        // a store built by another caller holding this instance's lock is reused. The context
        // matters only for the first creation; later calls return the existing store whatever
        // context they pass.
        if (store == null) {
            val created = synchronized(this) {
                var current = SharedStore.instance
                if (current == null) {
                    current = SharedStore(context)
                    SharedStore.instance = current
                }
                current
            }
            return created
        }
        return store
    }

    override fun accept(o: Any?) {
        // Only casts; a non-QueuedEvent throws ClassCastException and nothing else happens.
        o as QueuedEvent
    }

    override fun onFailure(e: Exception) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e)
    }

    override fun then(o: Any?): PendingResult {
        // The result is TaskFactory.forResult(true) for any input.
        return TaskFactory.forResult(true)
    }

    override fun get(): Any? {
        // mode picks which f7_2 flag is read: 22 reads b, 23 l, 24 u0, 25 U, 26 S, 27 v0, 28 V,
        // and any other mode p0. The Long branches cast with as Long, so a null or non-Long value
        // throws, while the two String branches allow null.
        when (mode) {
            22 -> {
                val all = FlagRegistry.all
                d7_2.i.get()
                return f7_2.b.b() as Long
            }
            23 -> {
                val all = FlagRegistry.all
                d7_2.i.get()
                return f7_2.l.b() as String?
            }
            24 -> {
                val all = FlagRegistry.all
                d7_2.i.get()
                return f7_2.u0.b() as String?
            }
            25 -> {
                val all = FlagRegistry.all
                d7_2.i.get()
                return f7_2.U.b() as Long
            }
            26 -> {
                val all = FlagRegistry.all
                d7_2.i.get()
                return f7_2.S.b() as Long
            }
            27 -> {
                val all = FlagRegistry.all
                d7_2.i.get()
                return f7_2.v0.b() as Long
            }
            28 -> {
                val all = FlagRegistry.all
                d7_2.i.get()
                return f7_2.V.b() as Long
            }
            else -> {
                val all = FlagRegistry.all
                d7_2.i.get()
                return f7_2.p0.b() as Long
            }
        }
    }
}
/**
 * Supplies the nsp that encode reads, taken straight from namespace.
 */
private val Packet.nsp: String? get() = namespace
