/*
 * Resumes a waiting face check with false when detection fails, so errors read as no face.
 */
package app.facedetect

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FaceFailureListener : OnFailureListener {
    /**
     * Must be set before the listener fires, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var continuation: CancellableContinuation<Boolean>

    override fun onFailure(exception: Exception) {
        continuation.resume(false)
    }
}
