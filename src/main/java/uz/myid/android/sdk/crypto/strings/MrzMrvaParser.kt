/*
 * Maps a two-line MRV-A machine-readable zone onto a FieldWriter and returns the built
 * SessionState. parse cuts fixed, end-inclusive ranges out of the lines. Plain text fields go
 * straight to setters. Check digits, the expiry date and the split name field go through readField
 * (MrzDispatch) and writeField (FieldWriter.dispatch). The companion holds the range constants and
 * a process id cached by nextPid.
 */
package uz.myid.android.sdk.crypto.strings

import mrzcheck.MrzDispatch
import mrzmodel.ByteCodec
import app.display.ClientRecord
import mrzmodel.IdProvider
import uz.myid.android.sdk.common.counters.CallCounter
import uz.myid.android.sdk.callback5.SessionState
import uz.myid.android.sdk.mapping.DocumentParser
import uz.myid.android.sdk.impl.mrz.mapping.ParseContext
import uz.myid.android.sdk.impl.mrz.mapping.fields.FieldWriter
import uz.myid.android.sdk.impl.runtime.guard.GuardTicker

class MrzMrvaParser : DocumentParser {

    companion object {
        @JvmField
        var counter: Int = 0
        @JvmField
        var cachedPid: Int = 0

        @JvmField
        val documentTypeRange = 0..1
        @JvmField
        val issuingStateRange = 2..4
        @JvmField
        val documentNumberRange = 0..8
        @JvmField
        val documentNumberCheckRange = 9..9
        @JvmField
        val optionalDataRange = 28..43
        @JvmField
        val birthDateRange = 13..18
        @JvmField
        val birthDateCheckRange = 19..19
        @JvmField
        val expiryDateRange = 21..26
        @JvmField
        val expiryDateCheckRange = 27..27
        @JvmField
        val nationalityRange = 10..12
        @JvmField
        val compositeRange = 5..43

        // Refreshes the cached process id once every 8996732 calls.
        @JvmStatic
        fun nextPid(): Int {
            // The post-increment makes the first call (counter 0) read myPid; after that the pid
            // is read again on each 8996732nd call.
            if (counter++ % 8996732 == 0) {
                cachedPid = android.os.Process.myPid()
            }
            return cachedPid
        }
    }

    override fun parse(lines: List<String>, inputData: ParseContext): SessionState {
        // lines needs at least two entries, or these reads throw before any field is set.
        val line1 = lines[0]
        val line2 = lines[1]

        return FieldWriter().apply {
            setFormat(ClientRecord.MRVA)
            setDocumentCode(ByteCodec.fromCode(line1.substring(documentTypeRange)))
            setIssuingState(line1.substring(issuingStateRange))
            setDocumentNumber(line2.substring(documentNumberRange))
            // The check digit comes back from the dispatcher as an Int and is stored through
            // writeField rather than a setter.
            val documentNumberCheck = readField(arrayOf(line2, documentNumberCheckRange), 1286338724, -1286338721) as Int
            writeField(-1258734959, arrayOf(this, documentNumberCheck), 1258734959)
            setOptionalData(line2.substring(optionalDataRange))
            setBirthDate(line2.substring(birthDateRange))
            setBirthDateCheckDigit(readField(arrayOf(line2, birthDateCheckRange), 1286338724, -1286338721) as Int)
            // Position 20 lies between the birth date check digit and the expiry date and holds
            // the sex char.
            setSex(IdProvider.fromChar(line2[20]))
            writeField(-1225683104, arrayOf(this, line2.substring(expiryDateRange)), 1225683106)
            setExpiryDateCheckDigit(readField(arrayOf(line2, expiryDateCheckRange), 1286338724, -1286338721) as Int)
            setNationality(line2.substring(nationalityRange))
            // The name field comes back as a Pair: first goes to the primary identifier and second
            // goes through writeField.
            val names = readField(arrayOf(line1, compositeRange), -1989110479, 1989110485) as Pair<*, *>
            setPrimaryIdentifier(names.first as String)
            writeField(-1731159849, arrayOf(this, names.second as String), 1731159852)
            // The raw text keeps both input lines joined by a newline.
            setRawText(lines.joinToString("\n"))
        }.build()
    }

    // Reads a value through the runtime dispatcher.
    private fun readField(args: Array<Any?>, key: Int, check: Int): Any? {
        // Four ticks are drawn and passed in a fixed order (second, fourth and third, then first
        // after key and check); reordering these calls changes what the dispatcher receives.
        val first = GuardTicker.tick()
        val second = GuardTicker.tick()
        val third = GuardTicker.tick()
        return MrzDispatch.call(args, second, GuardTicker.tick(), third, key, check, first)
    }

    // Writes a value into the field writer through its dispatcher.
    private fun writeField(key: Int, args: Array<Any?>, check: Int) {
        // Same pattern with CallCounter: the fourth value comes second, and the third and first
        // values come after args and check.
        val first = CallCounter.next()
        val second = CallCounter.next()
        val third = CallCounter.next()
        FieldWriter.dispatch(key, CallCounter.next(), second, args, check, third, first)
    }
}
