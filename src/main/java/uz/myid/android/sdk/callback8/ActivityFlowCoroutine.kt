/*
 * Declares a two-argument suspend lambda that holds a NativeCallbackActivity, plus a companion
 * object that fills static seeds, byte tables and keys when the class first loads. The companion's
 * init block runs its setup calls in a fixed order, and initTables is the last one before charKeys
 * and keyLong are set. decodeString turns a length and two seeds into a String, with each byte
 * built from a running value and the bytes of keyB.
 */
package uz.myid.android.sdk.callback8

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * The SuspendLambda is given arity 2 to match the Function2 it implements; callbackActivity is
 * exposed as a plain JVM field.
 */
class FlowInspectorCoroutine(
    @JvmField val callbackActivity: NativeCallbackActivity,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var resumeLabel: Int = 0

    companion object {
        @JvmField
        var tableSeedA: Int = 0
        @JvmField
        var tableSeedB: Int = 0
        @JvmField
        var tableSeedC: Int = 0
        @JvmField
        var encodedTable: ByteArray? = null
        @JvmField
        var tableKey: Long = 0
        @JvmField
        val reservedTable: ByteArray? = null
        @JvmField
        val keyAMask: Int
        @JvmField
        val keyB: ByteArray?
        @JvmField
        var flagA: Int = 0
        @JvmField
        var flagB: Int = 0
        @JvmField
        var flagC: Int = 0
        @JvmField
        var flagD: Int = 0
        @JvmField
        val charKeys: CharArray
        @JvmField
        val keyLong: Long

        /**
         * Static setup runs once, in source order: keyB is set to null before initKeyB runs, and
         * the flag pairs are written between the key setup calls. initTables then fills the seeds,
         * encodedTable and tableKey.
         */
        init {
            keyAMask = 0
            keyB = null
            initKeyB()
            flagA = 0
            flagB = 1
            initKeyA()
            flagC = 0
            flagD = 1
            initTables()
            charKeys = charArrayOf('\ua7be', '\u4a62')
            keyLong = -343929961855742044L
        }

        // Builds a string byte by byte, each byte derived from the previous one and keyB.
        @JvmStatic
        fun decodeString(length: Byte, seedA: Byte, seedB: Int): String {
            // For example, length 1 and seedA 0 give len 3 and a starting offset of 3, so the
            // result array holds 4 bytes.
            val len = length * 3
            var offset = 3 - seedA * 4
            var mask = seedB + 98
            val result = ByteArray(len + 1)
            val table = keyB
            var index: Int
            // With no keyB the starting byte becomes offset minus len instead of seedB plus 98.
            if (table == null) {
                index = 0
                mask = offset + -len
            } else {
                index = 0
            }
            while (true) {
                // The byte is stored before the end check, so indices 0 through len are all
                // written, which is len + 1 bytes.
                result[index] = mask.toByte()
                if (index == len) {
                    // String(bytes, 0) with hibyte 0 maps each byte to the char whose high 8 bits
                    // are zero and low 8 bits are the unsigned byte.
                    return java.lang.String(result, 0).toString()
                }
                // offset moves forward before the table read, so the first byte taken from keyB is
                // at the starting offset plus one.
                offset++
                index++
                mask += -table!![offset]
            }
        }

        /**
         * Public and static: calling it again replaces the three seeds, the table and the key with
         * the same literal values.
         */
        @JvmStatic
        fun initTables() {
            tableSeedA = -998861390
            tableSeedB = -2113234674
            tableSeedC = -793969228
            encodedTable = byteArrayOf(-27, 52, 42, -51, 20, 53, 42, 50, 125, -8, 62, -8, -65, -86, -83, -94, -72, -89, -88, -13, -8,
                -67, -105, -67, -81, -66, -71, -92, -5, -118, -108, -125, -118, -111, -10, -123, -102, -1, -105, -87,
                -109, -110, -14, 23, -32, 36, 21, -55, 37, 97, -4, 37, 44, 48, 37, 41, 49, 45, 50, 39, -8, 72, -72, 90,
                -70, 65, 72, -73, -7, 55, -64, 55, -53, 49, -38, -7, -113, -86, -108, -122, -121, -107, -7, -52, 41, 3,
                29, 19, 28, -20, -71, -70, -79, -71, 73, -69, 79, -68, -90, 72, 79, -92, 77, -85, 68, -67, -94, 70, -78,
                -32, -62, -49, 57, -45, -49, 10, -127, 51, -47, 63, -37, 49, -63, 51, -46, -5, -15, -42, -12, -18, -25,
                -25, -118, -5, -27, 111, 79, -67, -70, -77, -93, -66, -66, 77, -78, -28, -84, -24, -22, 62, -81, -43,
                -4, -20, -25, -21, 41, -23, -60, -43, -57, -51, -46, -51, 16, -109, -57, -61, -63, -39, -61, -44, 6,
                -98, -55, 19, -98, -36, -64, 6, -28, -59, -57, -17, 26, -104, -58, -23, -39, -48, -60, 26, -28, -32,
                -30, -113, 44, -89, -19, -12, -28, -1, -29, 33, -27, -110, -100, -32, 106, -112, -104, -83, -98, -92,
                -36, -1, -1, -7, -127, 60, -4, 64, -96, -119, -28, -80, -8, -11, -125, -16, -54, -91, -102, -32, -118,
                -62, -29, 67, -113, -119, -86, -53, 77, -11, -122, -100, -115, -57, -74, -105, -3, -121, -33, -17, 50,
                9, 119, 30, 113, 117, 112, 13, 65, -53, 119, 113, 69, -54, 112, 27, 11, 2, 118, -76, -21, 37, 111, 96,
                103, -81, 43, 97, 96, 121, -93, 40, 118, -88, 39, 97, 102, -82, 34, 104, 115, 99, 122, 110, -84, -25,
                30, 90, 68, 97, -122, 25, 71, 110, 94, 81, 69, -101, -5, -128, -52, -50, 18, -124, -58, -57, 15, -8, 56,
                100, 102, 74, 51, 123, -91, -7, 30, 7, 16, 7, 27, 95, -18, -69, 71, 64, 64, 66, -116, 26, 78, 74, 72,
                64, 74, 95, -119, 1, -80, -102, 1, 71, 75, -119, -27, -16, -30, -6, -114, -7, 45, -77, -21, -5, 55, -32,
                80, 107, 96, 89, 67, -67, 28, 110, 90, 98, -107, 26, 120, 66, 108)
            // tableKey is written only after encodedTable is set, so both hold their values once
            // this method returns.
            tableKey = -1792156559732235631L
        }
    }

}
