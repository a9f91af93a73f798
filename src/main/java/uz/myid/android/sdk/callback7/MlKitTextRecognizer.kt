/*
 * Runs text recognition on camera frames with Google ML Kit and turns what it reads into a
 * document callback. Each override packs its arguments into an Any array and calls the static
 * dispatch, whose integer arguments select one of six arms. A frame goes from the frame arm to the
 * last arm. That arm joins the recognized text into a compact upper-case string, then passes it to
 * the arm that finds a 14-digit run, checks it through InputValidator and FieldValidator, and
 * reports it to the listener. Every arm reads and rewrites the shared counters stateCursor and
 * stateFlag, and their parity at fixed points decides whether an arm returns or throws.
 */
package uz.myid.android.sdk.callback7

import android.media.Image
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.util.Locale
import lazylist.DrawHelpers
import math.ArithmeticHelper
import uz.myid.android.sdk.core.listener.ScanListener
import uz.myid.android.sdk.core.util.RecognizerSeed
import uz.myid.android.sdk.core.util.ValidatorSeed
import uz.myid.android.sdk.validation.base.seed.ValidationSeed
import uz.myid.android.sdk.callback4.FieldValidator
import uz.myid.android.sdk.callback4.InputValidator
import uz.myid.android.sdk.capture2.ImageAnalyzer

//text recognition: google ml kit
class MlKitTextRecognizer(val listener: ScanListener) : ImageAnalyzer() {

    /**
     * ML Kit client with the default Latin options, created once per instance; the two-element arm
     * submits an InputImage to it and returns the resulting Task.
     */
    val recognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    /**
     * The counters below live in the companion, so all instances and every dispatch call read and
     * overwrite the same two values.
     */
    companion object {
        // Starts at 0; most arms store a value reduced with % 128 here, so after the first write
        // it stays in -127..127.
        @JvmField
        var stateCursor = 0

        // Starts at 1; the detect arm reads it first, which fixes the first parity check (worked
        // in that arm).
        @JvmField
        var stateFlag = 1

        // Every call is routed through an opaque selector computed from the integer arguments.
        @JvmStatic
        fun dispatch(first: Int, second: Int, third: Int, args: Array<Any?>, fourth: Int, fifth: Int, sixth: Int): Any? {
            // These blend terms and mixed feed DrawHelpers.polynomialValue, and its result becomes
            // branch; the when below takes 1 to 5 and sends any other value to the last arm.
            val notFirst = first.inv()
            val firstNotSixth = (notFirst or sixth).inv()
            val lowBlend = (fourth.inv() or notFirst).inv() or firstNotSixth
            val midBlend = fourth or firstNotSixth
            val highBlend = (notFirst or fourth).inv()
            val mixed = DrawHelpers.mix(fifth, 977123338, 1577873432 * third + (first + fourth + second))
            val branch = DrawHelpers.polynomialValue(
                mixed,
                70909952,
                -1884272278 * fifth + (1546282648 * third + (-1177406223 * second +
                    (highBlend * 503 + (midBlend * -503 + (lowBlend * 503 + (fourth * -1177405720 +
                    (first * -1177406726 + 1326046462))))))),
                451280896,
                -539361280 * mixed + (1290797056 * fifth + (-767557632 * third + (-837287936 * second +
                    (189531495 * highBlend + (-189531495 * midBlend + (lowBlend * 189531495 +
                    (-647756440 * fourth + (-1026819430 * first - 865599488))))))))
            )
            // Each arm casts args to a fixed layout, so a caller must build the array in that
            // order; a wrong type or a short array fails with ClassCastException or
            // ArrayIndexOutOfBoundsException.
            when (branch) {
                1 -> {
                    val analyzer = args[0] as MlKitTextRecognizer
                    val image = args[1] as InputImage
                    // With stateFlag at its start value 1, stateCursor becomes 72.
                    stateCursor = (stateFlag + 71) % 128
                    val task = analyzer.recognizer.process(image)
                    val cursor = stateCursor
                    val common = cursor and 0x6d
                    // Because (x and c) + (x or c) equals x + c, sum is cursor + 109; for cursor
                    // 72 that is 181, odd, so stateFlag becomes 53 and the task is returned; an
                    // even sum throws after the image has already been submitted.
                    val sum = common + ((cursor xor 0x6d) or common)
                    stateFlag = sum % 128
                    if (sum % 2 == 0) {
                        throw NullPointerException()
                    }
                    return task
                }
                2 -> {
                    // Joins the recognized text into one upper-case line without spaces.
                    val text = args[0] as Text?
                    val flag = stateFlag
                    // The step is stored in stateCursor before the text is checked, so the counter
                    // moves even for null input.
                    val step = DrawHelpers.stepModulo(flag and 0x54, flag or 0x54, -1, 128)
                    stateCursor = step
                    var normalized: String? = null
                    var resolved = false
                    if (text != null) {
                        // (step and 0x79) + (step or 0x79) equals step + 121.
                        stateFlag = ((step and 0x79) + (step or 0x79)) % 128
                        val raw: String? = text.text
                        if (raw != null) {
                            val rawFlag = stateFlag
                            val rawCommon = rawFlag and 0x2b
                            val doubled = ((rawFlag xor 0x2b) or rawCommon) shl 1
                            val negated = -((rawFlag or 0x2b) and rawCommon.inv())
                            // By the same identities, sum is stateFlag + 43, so only the parity of
                            // stateFlag picks the arm below.
                            val sum = (doubled xor negated) + ((negated and doubled) shl 1)
                            stateCursor = sum % 128
                            // Either arm removes every newline, so "AB\nC 1" becomes "ABC 1"
                            // whatever the parity.
                            val singleLine = if (sum % 2 != 0) {
                                raw.replace("\n", "")
                            } else {
                                raw.replace("\n", "")
                            }
                            stateCursor = (stateFlag + 27) % 128
                            // Only the space character is removed; tabs and other whitespace stay
                            // in the string.
                            val compact = singleLine.replace(" ", "")
                            val compactFlag = stateFlag
                            // The expression reduces to stateFlag + 75, taken % 128.
                            stateCursor = (-2 - (((compactFlag or 0x4c) shl 1) - (compactFlag xor 0x4c)).inv()) % 128
                            // Locale.ROOT keeps the mapping the same on every device locale;
                            // "abC1" becomes "ABC1".
                            normalized = compact.uppercase(Locale.ROOT)
                            val upperCursor = stateCursor
                            // Adds 39 to stateCursor, reduced % 128.
                            stateFlag = ((upperCursor xor 0x27) + ((upperCursor and 0x27) shl 1)) % 128
                            resolved = true
                        }
                    }
                    // resolved is still false when the Text or its string is null.
                    if (!resolved) {
                        val missingFlag = stateFlag
                        val missingCommon = missingFlag and 0x3f
                        stateCursor = DrawHelpers.shiftModulo(
                            missingCommon,
                            (-(-((missingFlag xor 0x3f) or missingCommon))).inv(),
                            1,
                            128
                        )
                        normalized = null
                    }
                    // A missing text yields an empty string, never null, so the cast to String in
                    // the last arm holds.
                    var result = ""
                    if (normalized == null) {
                        val emptyFlag = stateFlag
                        val wrapped = ArithmeticHelper.wrapModulo(emptyFlag and 0x7c, emptyFlag or 0x7c, 1, 128)
                        stateCursor = wrapped
                        stateFlag = ((wrapped xor 0x11) + ((wrapped and 0x11) shl 1)) % 128
                    } else {
                        result = normalized
                    }
                    val finalFlag = stateFlag
                    val finalCommon = finalFlag and 0x53
                    // check reduces to stateFlag + 83: stateFlag 1 gives 84 and the string is
                    // returned, while stateFlag 0 gives 83 and throws after the work is done.
                    val check = (((finalFlag xor 0x53) or finalCommon) shl 1) - ((finalFlag or 0x53) and finalCommon.inv())
                    stateCursor = check % 128
                    if (check % 2 != 0) {
                        throw NullPointerException()
                    }
                    return result
                }
                3 -> {
                    // Looks for a 14-digit number, validates it and reports it with the derived value.
                    args[0] as MlKitTextRecognizer
                    // content is the compact upper-case string from the join arm; onDocument takes
                    // the 14-digit code and the extracted value.
                    val content = args[1] as String
                    @Suppress("UNCHECKED_CAST")
                    val onDocument = args[2] as (String, String) -> Unit
                    // runCatching catches validator failures and the NullPointerExceptions thrown
                    // inside it, and each of these leads to a null return at the failure check;
                    // return@runCatching leaves quietly with success.
                    val outcome = runCatching {
                        // find returns the first window of 14 digits, so a 16-digit run yields its
                        // first 14 digits; fewer than 14 in a row ends the arm without a report.
                        val match = Regex("[0-9]{14}").find(content) ?: return@runCatching
                        val matchFlag = stateFlag
                        val matchSum = (matchFlag xor 0x48) + ((matchFlag and 0x48) shl 1)
                        // Reduces to (stateFlag + 71) % 128.
                        stateCursor = (matchSum.inv() + (matchSum shl 1)) % 128
                        val code = match.value
                        val inputValidator = InputValidator.instance
                        val checkArgs = arrayOf<Any?>(inputValidator, code, true)
                        val checkSeedA = ValidationSeed.seed()
                        val checkSeedB = ValidationSeed.seed()
                        val checkSeedC = ValidationSeed.seed()
                        // The first InputValidator call gets the code and true and must return a
                        // Boolean; false stops the arm without a report.
                        if (!(InputValidator.dispatch(
                                ValidationSeed.seed(), checkSeedB, checkSeedC, checkArgs,
                                759347267, -759347265, checkSeedA
                            ) as Boolean)
                        ) {
                            return@runCatching
                        }
                        val validFlag = stateFlag
                        // validStep reduces to stateFlag + 81; an odd value takes the probe path,
                        // which repeats the extract and check and then throws, so runCatching
                        // records a failure and nothing is reported.
                        val validStep = ((validFlag or 0x51) shl 1) - (-(validFlag xor 0x51)).inv() - 1
                        stateCursor = validStep % 128
                        val parity = validStep % 2
                        if (parity != 0) {
                            val probeArgs = arrayOf<Any?>(inputValidator, code)
                            val probeSeedA = ValidationSeed.seed()
                            val probeSeedB = ValidationSeed.seed()
                            val probeSeedC = ValidationSeed.seed()
                            val probeExtracted = InputValidator.dispatch(
                                ValidationSeed.seed(), probeSeedB, probeSeedC, probeArgs,
                                495435935, -495435935, probeSeedA
                            ) as String
                            val probeCheckArgs = arrayOf<Any?>(FieldValidator.instance, probeExtracted)
                            val probeFieldSeedA = ValidatorSeed.seed()
                            val probeFieldSeedB = ValidatorSeed.seed()
                            val probeFieldSeedC = ValidatorSeed.seed()
                            FieldValidator.dispatch(
                                probeFieldSeedA, ValidatorSeed.seed(), 1731262280, probeCheckArgs,
                                probeFieldSeedB, -1731262274, probeFieldSeedC
                            ) as Boolean
                            throw NullPointerException()
                        }
                        val extractArgs = arrayOf<Any?>(inputValidator, code)
                        val extractSeedA = ValidationSeed.seed()
                        val extractSeedB = ValidationSeed.seed()
                        val extractSeedC = ValidationSeed.seed()
                        // extracted comes from a second InputValidator call on the code alone and
                        // is the value passed to the two FieldValidator checks below.
                        val extracted = InputValidator.dispatch(
                            ValidationSeed.seed(), extractSeedB, extractSeedC, extractArgs,
                            495435935, -495435935, extractSeedA
                        ) as String
                        val fieldValidator = FieldValidator.instance
                        val firstCheckArgs = arrayOf<Any?>(fieldValidator, extracted)
                        val firstCheckSeedA = ValidatorSeed.seed()
                        val firstCheckSeedB = ValidatorSeed.seed()
                        val firstCheckSeedC = ValidatorSeed.seed()
                        // Two FieldValidator calls with different selector arguments both have to
                        // return true before anything is reported.
                        if (!(FieldValidator.dispatch(
                                firstCheckSeedA, ValidatorSeed.seed(), 1731262280, firstCheckArgs,
                                firstCheckSeedB, -1731262274, firstCheckSeedC
                            ) as Boolean)
                        ) {
                            return@runCatching
                        }
                        val secondCheckArgs = arrayOf<Any?>(fieldValidator, extracted)
                        val secondCheckSeedA = ValidatorSeed.seed()
                        val secondCheckSeedB = ValidatorSeed.seed()
                        val secondCheckSeedC = ValidatorSeed.seed()
                        if (!(FieldValidator.dispatch(
                                secondCheckSeedA, ValidatorSeed.seed(), -1550282115, secondCheckArgs,
                                secondCheckSeedB, 1550282120, secondCheckSeedC
                            ) as Boolean)
                        ) {
                            return@runCatching
                        }
                        val checkedFlag = stateFlag
                        stateCursor = ((checkedFlag xor 0x77) + ((checkedFlag and 0x77) shl 1)) % 128
                        val resultArgs = arrayOf<Any?>(fieldValidator, extracted)
                        val resultSeedA = ValidatorSeed.seed()
                        val resultSeedB = ValidatorSeed.seed()
                        val resultSeedC = ValidatorSeed.seed()
                        // A third FieldValidator call returns a String that is used only for its
                        // length; an empty string skips the report.
                        val length = (FieldValidator.dispatch(
                            resultSeedA, ValidatorSeed.seed(), -1435180166, resultArgs,
                            resultSeedB, 1435180170, resultSeedC
                        ) as String).length
                        if (length > 0) {
                            val shifted = stateCursor + 38
                            // shifted.inv() + (shifted shl 1) equals shifted - 1, so nextFlag is
                            // stateCursor + 37, taken % 128.
                            val nextFlag = (shifted.inv() + (shifted shl 1)) % 128
                            stateFlag = nextFlag
                            val doubled = (nextFlag or 0x7d) shl 1
                            val negated = -(nextFlag xor 0x7d)
                            // reportStep reduces to nextFlag + 125; when it is odd the callback
                            // still runs and the NullPointerException after it is caught by
                            // runCatching, so the arm returns null after reporting.
                            val reportStep = (doubled and negated) + (doubled or negated)
                            stateCursor = reportStep % 128
                            if (reportStep % 2 != 0) {
                                onDocument(code, extracted)
                                throw NullPointerException()
                            }
                            onDocument(code, extracted)
                            val reportedFlag = stateFlag
                            // Reduces to (stateFlag + 55) % 128.
                            stateCursor = (-2 - ((reportedFlag and 0x38) + (reportedFlag or 0x38)).inv()) % 128
                        } else {
                            val emptyFlag = stateFlag
                            val exclusive = emptyFlag xor 0x25
                            val doubledShared = -(-((emptyFlag and 0x25) shl 1))
                            // Reduces to (stateFlag + 37) % 128 on the path with no report.
                            stateCursor = ((exclusive xor doubledShared) + ((doubledShared and exclusive) shl 1)) % 128
                        }
                    }
                    // A caught failure returns here, before the seed comparison below.
                    if (outcome.isFailure) {
                        return null
                    }
                    // Both sides of the comparison are derived from RecognizerSeed.seed() results;
                    // the throw it guards is outside runCatching, so it reaches the caller of
                    // dispatch.
                    val seedLeft = RecognizerSeed.seed()
                    val notSeed = seedLeft.inv()
                    val swapped = (notSeed.inv() and 0x64bd204a) or (notSeed and 0x9b42dfb5.toInt())
                    val lowMask = 0x64bd204a and notSeed
                    val cleared = ((swapped and lowMask) or (swapped xor lowMask)).inv()
                    val flipped = 0x4cf1c665 xor cleared
                    val shared = cleared and 0x4cf1c665
                    val scaled = ((shared and flipped) or (flipped xor shared)) * -90
                    val shiftedPart = ((0xb975d8ac.toInt() xor scaled) or (0xb975d8ac.toInt() and scaled)) shl 1
                    val negatedPart = -((scaled and 0x468a2753) or (0xb975d8ac.toInt() and scaled.inv()))
                    val outside = ((0x64bd204a xor seedLeft) or (0x64bd204a and seedLeft)).inv()
                    val leftPartial = ((outside and 0x200c200a) or (outside xor 0x200c200a)) * -45 +
                        ((shiftedPart and negatedPart) + (negatedPart or shiftedPart))
                    val combined = (0xb30e399a.toInt() and notSeed) or (seedLeft and 0x4cf1c665)
                    val seedBits = 0xb30e399a.toInt() and seedLeft
                    val union = (seedBits and combined) or (combined xor seedBits)
                    val notUnion = union.inv()
                    val unionRest = (union or notUnion) and notUnion
                    val swappedRest = (0x9b42dfb5.toInt() and unionRest) or (unionRest.inv() and 0x64bd204a)
                    val restMask = 0x64bd204a and unionRest
                    val restUnion = (restMask and swappedRest) or (swappedRest xor restMask)
                    val notSeedPart = (seedLeft or notSeed) and notSeed
                    val constBits = notSeedPart and 0x4cf1c665
                    val exclusive = (notSeedPart or 0x4cf1c665) and constBits.inv()
                    val merged = (exclusive and constBits) or (exclusive xor constBits)
                    val notMerged = merged.inv()
                    val mergedRest = (merged or notMerged) and notMerged
                    val difference = (mergedRest.inv() and restUnion) or (restUnion.inv() and mergedRest)
                    val overlap = mergedRest and restUnion
                    val weighted = ((overlap and difference) or (difference xor overlap)) * 45
                    val crossed = leftPartial xor weighted
                    val left = (((weighted and leftPartial) or crossed) shl 1) - crossed
                    val seedRight = RecognizerSeed.seed()
                    val notSeedRight = seedRight.inv()
                    val base = (seedRight or notSeedRight) and notSeedRight
                    val blend = (base.inv() and 0x78905791) or (0x876fa86e.toInt() and base)
                    val blendMask = 0x78905791 and base
                    val blendUnion = (blend and blendMask) or (blend xor blendMask)
                    val blendSwap = (0x40936704 and blendUnion) or (blendUnion.inv() and 0xbf6c98fb.toInt())
                    val blendHigh = blendUnion and 0xbf6c98fb.toInt()
                    val blendMerged = (blendHigh and blendSwap) or (blendSwap xor blendHigh)
                    val notBlend = blendMerged.inv()
                    val rightBase = -2057278231 - (-(-(((blendMerged or notBlend) and notBlend) * -783))).inv()
                    val baseHigh = base and 0xbf6c98fb.toInt()
                    val baseExclusive = (base or 0xbf6c98fb.toInt()) and baseHigh.inv()
                    val baseCleared = ((baseExclusive and baseHigh) or (baseExclusive xor baseHigh)).inv()
                    val rightScaled = ((baseCleared and 0x78905791) or (0x78905791 xor baseCleared)) * 783
                    if (left > ((rightBase or rightScaled) shl 1) - (rightScaled xor rightBase)) {
                        throw NullPointerException()
                    }
                    return null
                }
                4 -> {
                    // Layout used by handleFrame: analyzer, image, result and two numbers; the
                    // numbers are converted and then not used.
                    val analyzer = args[0] as MlKitTextRecognizer
                    val image = args[1] as Image
                    val result = args[2]
                    (args[3] as Number).toFloat()
                    (args[4] as Number).toFloat()
                    // Example: stateCursor 0 gives next 27, odd, so the frame is forwarded once
                    // and null is returned; an even next forwards and then throws.
                    val next = stateCursor + 27
                    stateFlag = next % 128
                    val parity = next % 2
                    // result has to be a Text; any other recognizer result fails here with
                    // ClassCastException.
                    val text = result as Text
                    if (parity == 0) {
                        val oddArgs = arrayOf<Any?>(analyzer, image, text)
                        val oddSeed = RecognizerSeed.seed()
                        // The array (analyzer, image, text) matches the layout that the last arm
                        // reads.
                        dispatch(1138439035, RecognizerSeed.seed(), RecognizerSeed.seed(), oddArgs, -1138439035, RecognizerSeed.seed(), oddSeed)
                        throw NullPointerException()
                    }
                    val forwardArgs = arrayOf<Any?>(analyzer, image, text)
                    val forwardSeed = RecognizerSeed.seed()
                    dispatch(1138439035, RecognizerSeed.seed(), RecognizerSeed.seed(), forwardArgs, -1138439035, RecognizerSeed.seed(), forwardSeed)
                    return null
                }
                5 -> {
                    // Layout used by handleError; the error is cast but not used further.
                    args[0] as MlKitTextRecognizer
                    args[1] as Throwable
                    val cursor = stateCursor
                    // stateFlag becomes stateCursor + 119 and sum is that + 123: stateCursor 0
                    // gives 242, even, so null is returned, while stateCursor 1 gives 243 and 78 /
                    // 0 throws ArithmeticException.
                    stateFlag = (((cursor or 0x77) shl 1) - (cursor xor 0x77)) % 128
                    val flag = stateFlag
                    val sum = (flag xor 0x7b) + ((flag and 0x7b) shl 1)
                    stateCursor = sum % 128
                    if (sum % 2 != 0) {
                        78 / 0
                        return null
                    }
                    return null
                }
                else -> {
                    // The text is joined through the one-element layout, and the result is passed
                    // with the listener's onDocumentDetected reference to the three-element layout
                    // that searches and reports.
                    val analyzer = args[0] as MlKitTextRecognizer
                    args[1] as Image
                    val text = args[2] as Text
                    val normalizeArgs = arrayOf<Any?>(text)
                    val normalizeSeed = RecognizerSeed.seed()
                    val reportArgs = arrayOf<Any?>(
                        analyzer,
                        dispatch(-1551519229, RecognizerSeed.seed(), RecognizerSeed.seed(), normalizeArgs, 1551519231, RecognizerSeed.seed(), normalizeSeed) as String,
                        analyzer.listener::onDocumentDetected
                    )
                    val reportSeed = RecognizerSeed.seed()
                    dispatch(-1141412817, RecognizerSeed.seed(), RecognizerSeed.seed(), reportArgs, 1141412820, RecognizerSeed.seed(), reportSeed)
                    val flag = stateFlag
                    val common = flag and 0x3b
                    // check reduces to stateFlag + 59; an odd value throws after the document may
                    // already have been reported.
                    val check = common - ((flag xor 0x3b) or common).inv() - 1
                    stateCursor = check % 128
                    if (check % 2 != 0) {
                        throw NullPointerException()
                    }
                    return null
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun detectInImage(image: InputImage): Task<Text> {
        val args = arrayOf<Any?>(this, image)
        val seed = RecognizerSeed.seed()
        return dispatch(946246333, RecognizerSeed.seed(), RecognizerSeed.seed(), args, -946246332, RecognizerSeed.seed(), seed) as Task<Text>
    }

    /**
     * The frame values travel boxed in the array; result must be an ML Kit Text for the frame arm
     * to succeed.
     */
    override fun handleFrame(image: Image, result: Any, firstValue: Float, secondValue: Float) {
        val args = arrayOf<Any?>(this, image, result, firstValue, secondValue)
        val seed = RecognizerSeed.seed()
        dispatch(1533999232, RecognizerSeed.seed(), RecognizerSeed.seed(), args, -1533999228, RecognizerSeed.seed(), seed)
    }

    /**
     * Only the parity checks in the error arm can make this throw; the error itself is not used.
     */
    override fun handleError(error: Exception) {
        val args = arrayOf<Any?>(this, error)
        val seed = RecognizerSeed.seed()
        dispatch(-228325171, RecognizerSeed.seed(), RecognizerSeed.seed(), args, 228325176, RecognizerSeed.seed(), seed)
    }
}
