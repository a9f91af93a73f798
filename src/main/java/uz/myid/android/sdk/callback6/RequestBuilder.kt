/*
 * Maps two text lines into a SessionState by cutting fixed inclusive character ranges out of them
 * and handing the pieces to a FieldWriter. buildRequest fills the writer in one pass. Plain
 * substrings go straight to setters, digit fields are parsed with Integer.parseInt, and name
 * substrings pass through StringTransforms.transform. Three values travel with the writer through
 * FieldWriter.dispatch, and build() then produces the result. The ranges live in the companion, so
 * every call uses the same layout.
 */
package uz.myid.android.sdk.callback6

import app.display.ClientRecord
import document.DocumentCode
import document.Gender
import app.text2.StringTransforms
import uz.myid.android.sdk.common.seed.CodeSource
import uz.myid.android.sdk.scan.core.bridge.CallbackCounter
import uz.myid.android.sdk.callback5.SessionState
import uz.myid.android.sdk.mapping.DocumentParser
import uz.myid.android.sdk.scan.mrz.mapping.NativeMemory
import uz.myid.android.sdk.scan.mrz.mapping.writer.FieldWriter

class RequestBuilder : DocumentParser {

    override fun buildRequest(
        lines: List<String>,
        memory: NativeMemory,
    ): SessionState {
        // Only the first two lines are cut, and fewer than two lines throws
        // IndexOutOfBoundsException. Both lines need at least 36 characters (pairRanges reaches
        // index 35 of the first, nationalityRange index 35 of the second), or substring throws.
        val l1 = lines[0]
        val l2 = lines[1]
        val builder = FieldWriter()
        builder.setDocumentType(ClientRecord.FRENCH_ID)
        // Kotlin's substring(IntRange) includes both ends, so pinRange 0..1 yields two characters
        // and numberRange 0..11 yields twelve.
        builder.setPin(DocumentCode.parse(l1.substring(pinRange)))
        builder.setSeries(l1.substring(seriesRange))
        builder.setNumber(l2.substring(numberRange))
        // The character at index 12 of the second line must be a digit, or parseInt throws
        // NumberFormatException. It travels with the builder in a two-element array.
        val numberCheck = arrayOf<Any?>(builder, Integer.parseInt(l2.substring(checkDigitRange)))
        val checkFirst = CodeSource.nextCode()
        val checkSecond = CodeSource.nextCode()
        val checkThird = CodeSource.nextCode()
        // Three codes are drawn before the call and the fourth inline. The selector pair
        // -1258734959 and 1258734959 goes in as the first and fifth arguments.
        FieldWriter.dispatch(-1258734959, CodeSource.nextCode(), checkSecond, numberCheck, 1258734959, checkThird, checkFirst)
        builder.setOptionalData(l1.substring(birthRange))
        builder.setExpiry(l2.substring(expiryRange))
        builder.setSex(Integer.parseInt(l2.substring(sexRange)))
        builder.setNationality(Gender.fromChar(l2[34]))
        // Concatenates first-line characters 0..35 and second-line characters 0..34 with no
        // separator, giving a 71-character string.
        builder.setPairs(pairRanges.joinToString("") { (index, range) -> lines[index].substring(range) })
        val compositeCheck = arrayOf<Any?>(builder, Integer.parseInt(l2.substring(nationalityRange)))
        val compositeFirst = CodeSource.nextCode()
        val compositeSecond = CodeSource.nextCode()
        val compositeThird = CodeSource.nextCode()
        FieldWriter.dispatch(361057586, CodeSource.nextCode(), compositeSecond, compositeCheck, -361057585, compositeThird, compositeFirst)
        val surname = arrayOf<Any?>(l1.substring(nameRange))
        val surnameFirst = CallbackCounter.next()
        val surnameSecond = CallbackCounter.next()
        val surnameThird = CallbackCounter.next()
        // transform receives the substring wrapped in a one-element array plus four
        // CallbackCounter values. Its result must be a String, or the cast throws
        // ClassCastException.
        builder.setName(
            StringTransforms.transform(surname, surnameSecond, CallbackCounter.next(), surnameThird, 2122266721, -2122266713, surnameFirst) as String
        )
        val givenNames = arrayOf<Any?>(l2.substring(addressRange))
        val givenFirst = CallbackCounter.next()
        val givenSecond = CallbackCounter.next()
        val givenThird = CallbackCounter.next()
        val namesArgs = arrayOf<Any?>(
            builder,
            StringTransforms.transform(givenNames, givenSecond, CallbackCounter.next(), givenThird, 2122266721, -2122266713, givenFirst) as String,
        )
        val namesFirst = CodeSource.nextCode()
        val namesSecond = CodeSource.nextCode()
        val namesThird = CodeSource.nextCode()
        // The third dispatch carries the builder and the transformed given-names text, with the
        // selectors -1731159849 and 1731159852.
        FieldWriter.dispatch(-1731159849, CodeSource.nextCode(), namesSecond, namesArgs, 1731159852, namesThird, namesFirst)
        // Unlike the field cuts, the raw text joins every element of lines with newlines, not just
        // the first two.
        builder.setRaw(lines.joinToString("\n"))
        return builder.build()
    }

    companion object {
        @JvmField
        val pinRange = 0..1

        @JvmField
        val seriesRange = 2..4

        @JvmField
        val numberRange = 0..11

        /**
         * A single-column range: 12..12 is one character.
         */
        @JvmField
        val checkDigitRange = 12..12

        @JvmField
        val birthRange = 30..35

        @JvmField
        val expiryRange = 27..32

        @JvmField
        val sexRange = 33..33

        @JvmField
        val nationalityRange = 35..35

        /**
         * Pairs of a line index and an inclusive range. Their order fixes the order of the
         * concatenated text.
         */
        @JvmField
        val pairRanges =
            listOf(
                0 to 0..35,
                1 to 0..34,
            )

        @JvmField
        val nameRange = 5..29

        @JvmField
        val addressRange = 13..26
    }
}
