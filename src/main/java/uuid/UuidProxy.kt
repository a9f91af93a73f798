/*
 * Carries a Uuid's two halves through Java serialization, writing and reading them as two longs,
 * high half first.
 */
package uuid

import java.io.Externalizable
import java.io.IOException
import java.io.ObjectInput
import java.io.ObjectOutput

internal class UuidProxy : Externalizable {

    var mostSigBits: Long = 0
    var leastSigBits: Long = 0

    /**
     * After reading, replaces itself with a Uuid from the factory, so all-zero bits resolve to
     * NIL.
     */
    private fun readResolve(): Any {
        return Uuid.FACTORY.create(mostSigBits, leastSigBits)
    }

    @Throws(IOException::class)
    override fun writeExternal(output: ObjectOutput) {
        output.writeLong(this.mostSigBits)
        output.writeLong(this.leastSigBits)
    }

    @Throws(IOException::class)
    override fun readExternal(input: ObjectInput) {
        this.mostSigBits = input.readLong()
        this.leastSigBits = input.readLong()
    }
}
