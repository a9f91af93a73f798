/*
 * Holds a 128-bit UUID as two longs with unsigned ordering, value equality and the standard
 * hyphenated hex text. Java serialization goes through UuidProxy: writeReplace swaps in a proxy,
 * and direct reads are refused.
 */
package uuid

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

import kotlin.text.Charsets

class Uuid internal constructor(val mostSigBits: Long, val leastSigBits: Long) : Comparable<Uuid>, Serializable {

    @Throws(InvalidObjectException::class)
    private fun readObject(objectInputStream: ObjectInputStream) {
        // Rejects any stream that holds a Uuid directly instead of its proxy.
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }

    private fun writeReplace(): Any {
        return UuidProxy().apply {
            this.mostSigBits = this@Uuid.mostSigBits
            this.leastSigBits = this@Uuid.leastSigBits
        }
    }

    // Unsigned comparison: flipping the sign bit maps unsigned order onto signed order
    override fun compareTo(other: Uuid): Int {
        // The high halves decide unless they are equal, in which case the low halves do.
        if (other.mostSigBits != this.mostSigBits) {
            return (this.mostSigBits xor Long.MIN_VALUE)
                .compareTo(other.mostSigBits xor Long.MIN_VALUE)
        }
        return (this.leastSigBits xor Long.MIN_VALUE)
            .compareTo(other.leastSigBits xor Long.MIN_VALUE)
    }

    override fun equals(other: Any?): Boolean {
        return (other === this) || ((other is Uuid) && other.mostSigBits == this.mostSigBits
            && other.leastSigBits == this.leastSigBits)
    }

    override fun hashCode(): Int {
        val mostSigBits: Long = this.mostSigBits
        val leastSigBits: Long = this.leastSigBits
        val xor: Long = mostSigBits xor leastSigBits
        // Folds the XOR of both halves to 32 bits by mixing its upper half into the lower half.
        return (xor xor (xor ushr 32)).toInt()
    }

    override fun toString(): String {

        // 36 bytes hold 32 hex digits in groups of 8, 4, 4, 4 and 12, with hyphens at 8, 13, 18
        // and 23. For example, start 4 and end 6 on mostSigBits write two bytes as four digits at
        // indices 9 to 12.
        val bytes = ByteArray(36)
        HexWriter.writeHex(this.mostSigBits, bytes, 0, 0, 4)
        bytes[8] = '-'.code.toByte()
        HexWriter.writeHex(this.mostSigBits, bytes, 9, 4, 6)
        bytes[13] = '-'.code.toByte()
        HexWriter.writeHex(this.mostSigBits, bytes, 14, 6, 8)
        bytes[18] = '-'.code.toByte()
        HexWriter.writeHex(this.leastSigBits, bytes, 19, 0, 2)
        bytes[23] = '-'.code.toByte()
        HexWriter.writeHex(this.leastSigBits, bytes, 24, 2, 8)

        return String(bytes, Charsets.UTF_8)
    }

    companion object {

        @JvmField
        val FACTORY = UuidFactory()

        @JvmField
        val NIL = Uuid(0,0)
    }
}
