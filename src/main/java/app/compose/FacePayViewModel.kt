package app.compose

import androidx.camera.core.ImageProxy
import app.base.UseCaseViewModel
import com.google.mlkit.vision.face.FaceDetection
import kotlinx.coroutines.flow.MutableStateFlow
import app.flow2.StateHolder
import app.ui2.createStore
import app.remote.FacePayRepository
import app.coroutines4.SuspendTask
import java.io.File

class FacePayViewModel(
    val facePayRepo: FacePayRepository
) : UseCaseViewModel() {

    /**
     * The store starts with Unit as its state.
     */
    val store = createStore(this, Unit)

    /** The store, under the name the screen's event collector (SuspendActionLambda kind 3) reads its side effects by. */
    val scanner get() = store

    /**
     * The same store instance is returned on every call.
     */
    override val flowProvider: StateHolder get() {
        return store
    }

    /** Loading, as the screen collects it. */
    val state get() = loadingState

    /** The errors to show, newest first, as the screen collects them. */
    val messages get() = errors

    /** True when the last analysed camera frame showed a face: no photo is sent without one. */
    val faceDetected = MutableStateFlow(false)

    private val faceDetectorDelegate = lazy { FaceDetection.getClient() }
    private val faceDetector by faceDetectorDelegate

    /**
     * Sends the photo taken for [facePayId] (SuspendTask kind 1, run in the store with its intent
     * receiver); FacePayEvent.Success follows it.
     */
    fun uploadPhoto(facePayId: Long, file: File) =
        launchWithLoading { store.runInScope { SuspendTask(this@FacePayViewModel, facePayId, file, 1).invoke(this) } }

    /** Looks for a face in one camera frame, then releases the frame. */
    fun analyze(image: ImageProxy) {
        faceDetector.process(image.toBitmap(), image.imageInfo.rotationDegrees)
            .addOnCompleteListener { task ->
                faceDetected.value = task.isSuccessful && task.result.isNotEmpty()
                image.close()
            }
    }

    override fun onCleared() {
        if (faceDetectorDelegate.isInitialized()) faceDetector.close()
        super.onCleared()
    }
}
