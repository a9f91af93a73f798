/*
 * Turns the two lines of a TD3 machine readable zone into an MrzResult. It fills one FieldWriter
 * field by field and builds it at the end. Plain text fields are cut with the companion's fixed
 * inclusive ranges and set through direct setters. Check digits, the expiry date, the composite
 * check and the names go through FieldReader.dispatch or FieldWriter.dispatch, and each call gets
 * fresh keys from ValueProvider or TokenProvider. The companion also holds a call counter and a
 * cached process id for nextPidKey, which parse does not call.
 */
package uz.myid.android.sdk.crypto.strings

import mrzfields.FieldReader
import mrzmodel.DocumentFormat
import mrzmodel.DocumentType
import mrzmodel.Sex
import uz.myid.android.sdk.core.mrz.MrzResult
import uz.myid.android.sdk.mapping.DocumentParser
import uz.myid.android.sdk.core.mrz.mapping.ParseContext
import uz.myid.android.sdk.core.mrz.mapping.fields.FieldWriter
import uz.myid.android.sdk.core.runtime.guard.ValueProvider
import uz.myid.android.sdk.util.token.TokenProvider

/** Parses the two lines of a TD3 machine readable zone. */
class MrzParser : DocumentParser {
    /**
     * Expects at least two lines, each at least 44 characters long. NAMES ends at index 43 of the
     * first line and COMPOSITE_CHECK at index 43 of the second, so shorter input throws from
     * substring. context is never read.
     */
    override fun parse(lines: List<String>, context: ParseContext): MrzResult {
        val firstLine = lines[0]
        val secondLine = lines[1]
        val writer = FieldWriter()
        writer.setFormat(DocumentFormat.TD3)
        // Ranges are inclusive, so 0..1 yields the two-character type code and 2..4 the
        // three-character country code.
        writer.setDocumentType(DocumentType.fromCode(firstLine.substring(DOCUMENT_TYPE)))
        writer.setIssuingCountry(firstLine.substring(ISSUING_COUNTRY))
        writer.setDocumentNumber(secondLine.substring(DOCUMENT_NUMBER))

        // Single digits and the remaining fields go through the keyed reader and writer dispatchers.
        val numberCheckArgs = arrayOf<Any?>(secondLine, DOCUMENT_NUMBER_CHECK)
        // Each FieldReader call uses four ValueProvider values: three drawn here first and one
        // drawn inline, each in a fixed argument position. The digit it returns is cast to Int and
        // handed together with the writer to FieldWriter.dispatch.
        val numberReadKey1 = ValueProvider.nextValue()
        val numberReadKey2 = ValueProvider.nextValue()
        val numberReadKey3 = ValueProvider.nextValue()
        val numberWriteArgs = arrayOf<Any?>(
            writer,
            FieldReader.dispatch(
                numberCheckArgs, numberReadKey2, ValueProvider.nextValue(), numberReadKey3,
                1286338724, -1286338721, numberReadKey1,
            ) as Int,
        )
        // Writer dispatches use four TokenProvider tokens in the same pattern, and their return
        // value is ignored.
        val numberWriteKey1 = TokenProvider.nextToken()
        val numberWriteKey2 = TokenProvider.nextToken()
        val numberWriteKey3 = TokenProvider.nextToken()
        FieldWriter.dispatch(
            -1258734959, TokenProvider.nextToken(), numberWriteKey2, numberWriteArgs,
            1258734959, numberWriteKey3, numberWriteKey1,
        )

        writer.setPersonalNumber(secondLine.substring(PERSONAL_NUMBER))
        writer.setBirthDate(secondLine.substring(BIRTH_DATE))

        val birthCheckArgs = arrayOf<Any?>(secondLine, BIRTH_DATE_CHECK)
        val birthReadKey1 = ValueProvider.nextValue()
        val birthReadKey2 = ValueProvider.nextValue()
        val birthReadKey3 = ValueProvider.nextValue()
        writer.setBirthDateCheckDigit(
            FieldReader.dispatch(
                birthCheckArgs, birthReadKey2, ValueProvider.nextValue(), birthReadKey3,
                1286338724, -1286338721, birthReadKey1,
            ) as Int
        )

        // Index 20 holds the sex character, between the birth date check digit at 19 and the
        // expiry date at 21.
        writer.setSex(Sex.fromChar(secondLine[20]))

        // The expiry date has no direct setter call here and is written only through
        // FieldWriter.dispatch.
        val expiryWriteArgs = arrayOf<Any?>(writer, secondLine.substring(EXPIRY_DATE))
        val expiryWriteKey1 = TokenProvider.nextToken()
        val expiryWriteKey2 = TokenProvider.nextToken()
        val expiryWriteKey3 = TokenProvider.nextToken()
        FieldWriter.dispatch(
            -1225683104, TokenProvider.nextToken(), expiryWriteKey2, expiryWriteArgs,
            1225683106, expiryWriteKey3, expiryWriteKey1,
        )

        val expiryCheckArgs = arrayOf<Any?>(secondLine, EXPIRY_DATE_CHECK)
        val expiryReadKey1 = ValueProvider.nextValue()
        val expiryReadKey2 = ValueProvider.nextValue()
        val expiryReadKey3 = ValueProvider.nextValue()
        writer.setExpiryDateCheckDigit(
            FieldReader.dispatch(
                expiryCheckArgs, expiryReadKey2, ValueProvider.nextValue(), expiryReadKey3,
                1286338724, -1286338721, expiryReadKey1,
            ) as Int
        )

        writer.setNationality(secondLine.substring(NATIONALITY))
        // Joins second-line ranges 0..9, 13..19 and 21..42, giving 10 + 7 + 22 = 39 characters.
        // The nationality at 10..12 and the composite check digit at 43 are left out.
        writer.setCompositeData(COMPOSITE_PARTS.joinToString("") { (index, range) -> lines[index].substring(range) })

        val compositeCheckArgs = arrayOf<Any?>(secondLine, COMPOSITE_CHECK)
        val compositeReadKey1 = ValueProvider.nextValue()
        val compositeReadKey2 = ValueProvider.nextValue()
        val compositeReadKey3 = ValueProvider.nextValue()
        val compositeWriteArgs = arrayOf<Any?>(
            writer,
            FieldReader.dispatch(
                compositeCheckArgs, compositeReadKey2, ValueProvider.nextValue(), compositeReadKey3,
                1286338724, -1286338721, compositeReadKey1,
            ) as Int,
        )
        val compositeWriteKey1 = TokenProvider.nextToken()
        val compositeWriteKey2 = TokenProvider.nextToken()
        val compositeWriteKey3 = TokenProvider.nextToken()
        FieldWriter.dispatch(
            361057586, TokenProvider.nextToken(), compositeWriteKey2, compositeWriteArgs,
            -361057585, compositeWriteKey3, compositeWriteKey1,
        )

        val namesArgs = arrayOf<Any?>(firstLine, NAMES)
        val namesReadKey1 = ValueProvider.nextValue()
        val namesReadKey2 = ValueProvider.nextValue()
        val namesReadKey3 = ValueProvider.nextValue()
        // Uses different constants from the three check-digit reads and returns a Pair built from
        // first-line characters 5..43. The first element becomes the surname and the second goes
        // to FieldWriter.dispatch as given names.
        val names = FieldReader.dispatch(
            namesArgs, namesReadKey2, ValueProvider.nextValue(), namesReadKey3,
            -1989110479, 1989110485, namesReadKey1,
        ) as Pair<*, *>
        writer.setSurname(names.first as String)

        val givenNamesArgs = arrayOf<Any?>(writer, names.second as String)
        val givenNamesKey1 = TokenProvider.nextToken()
        val givenNamesKey2 = TokenProvider.nextToken()
        val givenNamesKey3 = TokenProvider.nextToken()
        FieldWriter.dispatch(
            -1731159849, TokenProvider.nextToken(), givenNamesKey2, givenNamesArgs,
            1731159852, givenNamesKey3, givenNamesKey1,
        )

        // Joins every line passed in with newline separators, not only the first two.
        writer.setRawText(lines.joinToString("\n"))
        return writer.build()
    }

    companion object {
        /**
         * Inclusive ranges for substring. DOCUMENT_TYPE, ISSUING_COUNTRY and NAMES index the first
         * line, and all the others index the second.
         */
        @JvmField
        val DOCUMENT_TYPE = 0..1

        @JvmField
        val ISSUING_COUNTRY = 2..4

        @JvmField
        val DOCUMENT_NUMBER = 0..8

        @JvmField
        val DOCUMENT_NUMBER_CHECK = 9..9

        @JvmField
        val PERSONAL_NUMBER = 28..41

        @JvmField
        val BIRTH_DATE = 13..18

        @JvmField
        val BIRTH_DATE_CHECK = 19..19

        @JvmField
        val EXPIRY_DATE = 21..26

        @JvmField
        val EXPIRY_DATE_CHECK = 27..27

        @JvmField
        val NATIONALITY = 10..12

        @JvmField
        val COMPOSITE_CHECK = 43..43

        /** Line index and range of every part that the composite check digit covers. */
        @JvmField
        val COMPOSITE_PARTS = listOf(1 to (0..9), 1 to (13..19), 1 to (21..42))

        @JvmField
        val NAMES = 5..43

        /**
         * Shared by every caller of nextPidKey and incremented once per call.
         */
        @JvmField
        var callCount = 0

        @JvmField
        var cachedPid = 0

        /** Returns the process id, refreshed once every 5848526 calls. */
        @JvmStatic
        fun nextPidKey(): Int {
            // A count of 0 gives remainder 0 and reads myPid. Counts 1 through 5848525 return the
            // cached value, and count 5848526 reads myPid again. Once the Int count overflows it
            // becomes negative, and the sign of % follows it.
            val count = callCount
            val remainder = count % 5848526
            callCount = count + 1
            if (remainder != 0) {
                return cachedPid
            }
            cachedPid = android.os.Process.myPid()
            return cachedPid
        }
    }
}
