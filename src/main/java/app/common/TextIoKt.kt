package app.common

import io.ktor.utils.io.charsets.decode
import io.ktor.utils.io.charsets.encodeToByteArray
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import kotlinx.io.Buffer
import kotlinx.io.Source
import kotlinx.io.UnsafeIoApi
import kotlinx.io.readString as readUtf8
import kotlinx.io.unsafe.UnsafeBufferOperations

/**
 * Reads all bytes from [this] [Source] and decodes them using provided [charset].
 * **Will not close this source.**
 */
fun Source.readString(charset: Charset = Charsets.UTF_8): String {
    // Other charsets use a fresh decoder, because CharsetDecoder instances keep state between
    // calls.
    return if (charset == Charsets.UTF_8) readUtf8() else charset.newDecoder().decode(this)
}

internal fun String.encodeToBytes(charset: Charset): ByteArray {
    return if (charset == Charsets.UTF_8) {
        // REPORT makes encode throw on a lone surrogate rather than substitute, unlike writeUtf8,
        // which writes '?'.
        val buffer = Charsets.UTF_8.newEncoder()
            .onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT)
            .encode(CharBuffer.wrap(this, 0, length))
        // Reuse the backing array when it holds exactly the encoded bytes.
        if (buffer.hasArray() && buffer.arrayOffset() == 0 && buffer.remaining() == buffer.array().size) {
            buffer.array()
        } else {
            // The encoder's array is usually larger than its output, so only the remaining bytes
            // are copied.
            ByteArray(buffer.remaining()).also { buffer.get(it) }
        }
    } else {
        charset.newEncoder().encodeToByteArray(this, 0, length)
    }
}

// Performs a manual UTF-16 -> UTF-8 conversion straight into the buffer's tail segments.
@OptIn(UnsafeIoApi::class)
internal fun Buffer.writeUtf8(string: String) {
    val length = string.length

    // Transcode a UTF-16 Java String to UTF-8 bytes.
    var i = 0
    while (i < length) {
        var c = string[i].code

        if (c < 0x80) {
            UnsafeBufferOperations.writeToTail(this, 1) { data, startIndex, endIndex ->
                val dataIndexBase = startIndex - i
                // Stops the run at the string end or when the segment's free bytes run out,
                // whichever comes first.
                val runLimit = minOf(length, i + endIndex - startIndex)

                // Emit a 7-bit character with 1 byte.

                data[dataIndexBase + i++] = c.toByte() // 0xxxxxxx

                // Fast-path contiguous runs of ASCII characters.
                while (i < runLimit) {
                    val a = string[i].code
                    // Leaves i on the non-ASCII char so the outer loop picks the right branch for
                    // it.
                    if (a >= 0x80) break
                    c = a
                    data[dataIndexBase + i] = c.toByte()
                    i++
                }

                i + dataIndexBase - startIndex // Equivalent to i - (previous i).
            }
        } else if (c < 0x800) {
            UnsafeBufferOperations.writeToTail(this, 2) { data, dataIndexBase, _ ->
                // Emit a 11-bit character with 2 bytes.
                val a = c
                // Example: U+00E9 is written as C3 A9.
                data[dataIndexBase] = (a shr 6 or 0xc0).toByte() // 110xxxxx
                data[dataIndexBase + 1] = (a and 0x3f or 0x80).toByte() // 10xxxxxx
                2
            }
            i++
        } else if (c < 0xd800 || c > 0xdfff) {
            // Surrogates are excluded, so this covers the rest of the BMP; U+20AC is written as E2
            // 82 AC.
            UnsafeBufferOperations.writeToTail(this, 3) { data, dataIndexBase, _ ->
                // Emit a 16-bit character with 3 bytes.
                val a = c
                data[dataIndexBase] = (a shr 12 or 0xe0).toByte() // 1110xxxx
                data[dataIndexBase + 1] = (a shr 6 and 0x3f or 0x80).toByte() // 10xxxxxx
                data[dataIndexBase + 2] = (a and 0x3f or 0x80).toByte() // 10xxxxxx
                3
            }
            i++
        } else {
            val decodedCodePoint = if (i + 1 < length) string[i + 1] else '\u0000'
            // A lone low surrogate, or a high one not followed by a low one, becomes '?' and
            // consumes one unit; the next unit is examined again.
            if (c > 0xdbff ||
                decodedCodePoint.code < 0xdc00 ||
                decodedCodePoint.code >= 0xe000
            ) {
                // Emit a replacement character.
                writeByte('?'.code.toByte())
                i++
            } else {
                // Emit a code point with 4 bytes.
                val codePoint =
                    ((c and 0x03ff) shl 10 or (decodedCodePoint.code and 0x03ff)) + 0x010000
                // Example: the pair D83D DE00 gives 0xF400 + 0x200 + 0x10000 = 0x1F600, written as
                // F0 9F 98 80.
                UnsafeBufferOperations.writeToTail(this, 4) { data, dataIndexBase, _ ->
                    val a = codePoint
                    data[dataIndexBase] = (a shr 18 or 0xf0).toByte() // 11110xxx
                    data[dataIndexBase + 1] = (a shr 12 and 0x3f or 0x80).toByte() // 10xxxxxx
                    data[dataIndexBase + 2] = (a shr 6 and 0x3f or 0x80).toByte() // 10xxxxxx
                    data[dataIndexBase + 3] = (a and 0x3f or 0x80).toByte() // 10xxxxxx
                    4
                }
                // A surrogate pair spans two UTF-16 units.
                i += 2
            }
        }
    }
}
