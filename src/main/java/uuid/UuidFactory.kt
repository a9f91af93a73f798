/*
 * Builds Uuid values, returning the shared NIL instance for all-zero bits.
 */
package uuid

class UuidFactory {

    fun create(mostSigBits: Long, leastSigBits: Long): Uuid =
        if (mostSigBits == 0L && leastSigBits == 0L) {
            Uuid.NIL
        }
        else {
            Uuid(mostSigBits, leastSigBits)
        }
}
