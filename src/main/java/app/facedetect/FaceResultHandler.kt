/*
 * Turns a successful detection result into a yes or no answer and resumes the waiting coroutine
 * with it.
 */
package app.facedetect

import com.google.mlkit.vision.face.Face
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FaceResultHandler(private val continuation: CancellableContinuation<Boolean>) :
    Function1<List<Face>?, Unit> {
    override fun invoke(faces: List<Face>?) {
        handleFaces(faces)
    }

    private fun handleFaces(result: List<Face>?) {
        // Null and empty lists both give false; one or more faces give true.
        val hasFace = if (result != null && result.isNotEmpty()) true else false
        continuation.resume(hasFace)
    }
}
