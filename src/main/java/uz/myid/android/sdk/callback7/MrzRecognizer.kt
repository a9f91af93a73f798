/*
 * Turns camera frames into passport MRZ text through ML Kit text recognition and reports it to a
 * DocumentCallback. Each frame's Text result passes from handleFrame to extractText, which
 * flattens it into one uppercase string. parseMrz then looks for the whole two-line MRZ with one
 * pattern, or otherwise hands off to parsePassport to find the two lines apart. Results reach the
 * callback only through MrzParser's verify or verifyOrElse.
 */
package uz.myid.android.sdk.callback7

import android.media.Image
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import uz.myid.android.sdk.capture2.ImageAnalyzer
import uz.myid.android.sdk.core.mrz.MrzParser
import uz.myid.android.sdk.ui.callback.DocumentCallback
import kotlin.text.Regex

class MrzRecognizer(
    private val callback: DocumentCallback
) : ImageAnalyzer() {
    private val recognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    /**
     * Built on first use, which is the first frame whose text passes the length check.
     */
    private val parser: MrzParser by lazy { MrzParser() }

    override fun buildResult(image: InputImage): Task<Text> {
        return recognizer.process(image)
    }

    override fun onStart() {
        super.onStart()
        recognizer.close()
    }

    override fun handleFrame(image: Image, result: Any, rotation: Float, scale: Float) {
        // A result that is not Text throws here, outside the runCatching blocks below.
        val text = result as Text
        val mrz = extractText(text)
        parseMrz(mrz, callback::onDocumentDetected)
    }

    override fun onError(exception: Exception) {
        // Recognition errors are ignored
    }

    private fun extractText(result: Text?): String {
        // Only the last five blocks are kept, with newlines and spaces removed; a null result
        // gives an empty string, which the length check then drops.
        val mrz = result?.textBlocks?.map {
            it.text.replace("\n", "").replace(" ", "").replace("«", "<<")
        }?.takeLast(5)?.joinToString("")?.uppercase()
        return mrz ?: ""
    }

    private fun parseMrz(mrz: String, callback: (String, String) -> Unit) {
        // Too short to hold a full passport MRZ
        if (mrz.length < 88) return
        // Any exception from matching or verifying is swallowed, so that frame reports nothing.
        runCatching {
            val mrzRegex =
                Regex("(P[A-Z0-9<])([A-Z]{3})([A-Z0-9<]{39})([A-Z0-9<]{9})([0-9OI])([A-Z]{3})([0-9]{6})([0-9OI<])([M|F|X|<])([0-9K<]{6})([0-9K<])([A-Z0-9K<]{14})([0-9<])([0-9OI])")
            val fullMrz: String = mrzRegex.find(mrz)?.value ?: ""
            if (fullMrz.isNotEmpty()) {
                // Falls back to matching both lines separately
                parser.verifyOrElse(fullMrz, { parsePassport(mrz, callback) }, callback)
            } else {
                parsePassport(mrz, callback)
            }
        }
    }

    private fun parsePassport(mrz: String, callback: (String, String) -> Unit) {
        runCatching {
            val identityRegex = Regex("(P[A-Z0-9<])([A-Z]{3})([A-Z0-9<]{39})") //identity regex
            val identity: String = identityRegex.find(mrz)?.value ?: ""
            // Digit positions here also accept K, E and C, which is looser than the combined
            // pattern.
            val passportRegex =
                Regex("([A-Z0-9<]{9})([0-9OI])([A-Z]{3})([0-9]{6})([0-9OIKEC<])([M|F|X|<])([0-9KEC<]{6})([0-9KEC<])([A-Z0-9<]{16})") // Passport regex
            val passport: String = passportRegex.find(mrz)?.value ?: ""
            // The callback can fire only when both lines are found, and the identity line always
            // goes first.
            if (identity.isNotEmpty()) {
                if (passport.isNotEmpty()) {
                    // Both extracted mrz lines are checked together
                    parser.verify(identity + passport, callback)
                }
            }
        }
    }

    companion object
}
