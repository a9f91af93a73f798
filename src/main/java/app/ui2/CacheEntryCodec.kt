/*
 * Stores a cache entry as text lines: the status code, the sent time, the received time, the
 * number of header lines, then one "name:value" line per header value. readEntry expects the order
 * that writeEntry emits, and it returns header names trimmed and lowercased.
 */
package app.ui2

import app.coroutines6.CacheEntry
import app.coroutines6.HeaderMap
import app.io2.BufferedSink2
import app.io2.BufferedSource2

object CacheEntryCodec {

    fun readEntry(bufferedSource: BufferedSource2): CacheEntry {

        // Despite its name, this first line holds the value that writeEntry writes from
        // entry.code.
        val jsonStrLength = bufferedSource.readLine(Long.MAX_VALUE).toInt()
        val sentAtMs = bufferedSource.readLine(Long.MAX_VALUE).toLong()
        val receivedAtMs = bufferedSource.readLine(Long.MAX_VALUE).toLong()

        val headers = mutableMapOf<String, MutableList<String>>()
        val logBufferValue = bufferedSource.readLine(Long.MAX_VALUE).toInt()
        repeat(logBufferValue) {
            val line = bufferedSource.readLine(Long.MAX_VALUE)
            val separatorIndex = line.indexOf(':')
            // A header line with no colon throws IllegalArgumentException, and no entry is
            // returned.
            require(separatorIndex != -1) { "Unexpected header: $line" }
            val name = line.substring(0, separatorIndex).trim()
                .lowercase()
            // The value keeps everything after the first colon, untrimmed: "Content-Type: text"
            // gives the name "content-type" and the value " text".
            val value = line.substring(separatorIndex + 1)
            val values = headers.getOrPut(name) { mutableListOf() }
            values.add(value)
        }

        return CacheEntry(jsonStrLength, sentAtMs, receivedAtMs, HeaderMap(headers.toMap()), null, null)
    }

    fun writeEntry(
        entry: CacheEntry,
        bufferedSink: BufferedSink2
    ) {
        bufferedSink.writeLine(entry.code.toLong())
        bufferedSink.writeByte('\n'.code)
        bufferedSink.writeLine(entry.sentAtMs)
        bufferedSink.writeByte('\n'.code)
        bufferedSink.writeLine(entry.receivedAtMs)
        bufferedSink.writeByte('\n'.code)
        val headers = entry.headers.map
        // This counts values, not names: {a=[x, y], b=[z]} writes 3, matching the three lines that
        // readEntry loops over.
        bufferedSink.writeLine(headers.values.sumOf { it.size }.toLong())
        bufferedSink.writeByte('\n'.code)
        for ((name, values) in headers) {
            for (value in values) {
                bufferedSink.writeUtf8(name)
                bufferedSink.writeUtf8(":")
                bufferedSink.writeUtf8(value)
                bufferedSink.writeByte('\n'.code)
            }
        }
    }
}
