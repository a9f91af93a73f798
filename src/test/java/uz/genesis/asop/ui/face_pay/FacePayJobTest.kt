package uz.genesis.asop.ui.face_pay

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.camera.core.ImageCapture
import app.remote.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uz.atto.android.core.models.cards.TransportCard

/**
 * J26: FacePayActivity, opened as MainActivity opens it for a card of a user without face pay, sends
 * the photo the camera saved (no camera runs here: its saved-photo callback is called with a photo
 * file) and closes with RESULT_OK once the server has enrolled the face.
 */
@RunWith(RobolectricTestRunner::class)
class FacePayJobTest {

    @Test
    fun enrolsWithASelfie() {
        val standIn = StandIn()
        try {
            runBlocking { standIn.signIn() }
            val intent = Intent(standIn.app, FacePayActivity::class.java)
                .putExtra("transport_card", TransportCard(id = "1", number = "9987000000000001"))
            val activity = Robolectric.buildActivity(FacePayActivity::class.java, intent).setup().get()

            activity.photoFile.value.writeBytes(ByteArray(64) { it.toByte() })
            activity.photoSavedCallback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(activity.photoFile.value)))
            // The upload runs on a network thread and comes back on the main looper.
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (activity.isFinishing) break
                Thread.sleep(100)
            }

            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertNotNull(standIn.server.state().facePayId(standIn.server.state().demoPhone()))
        } finally {
            standIn.stop()
        }
    }

    /** Error path: a photo the server refuses (a face pay id that isn't the user's) is shown as an error, the photo is dropped and the screen stays open. */
    @Test
    fun refusedPhotoKeepsTheScreenOpen() {
        val standIn = StandIn()
        try {
            runBlocking { standIn.signIn() }
            val intent = Intent(standIn.app, FacePayActivity::class.java)
                .putExtra("transport_card", TransportCard(id = "1", number = "9987000000000001"))
                .putExtra("face_pay_id", 424242L)
            val activity = Robolectric.buildActivity(FacePayActivity::class.java, intent).setup().get()

            activity.photoFile.value.writeBytes(ByteArray(64) { it.toByte() })
            activity.photoSavedCallback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(activity.photoFile.value)))
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (activity.capturedPhoto.value == null) break
                Thread.sleep(100)
            }

            // The snackbar showed the error (and took it off the list); the photo is dropped for a new one.
            assertNull(activity.capturedPhoto.value)
            assertFalse(activity.isFinishing)
            assertNull(standIn.server.state().facePayId(standIn.server.state().demoPhone()))
        } finally {
            standIn.stop()
        }
    }
}
