package uz.genesis.asop.ui.face_pay

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import androidx.camera.core.ImageCapture
import app.remote.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.transit.TimestampDestination
import app.transit.TransportCardSelected
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.ui.main.MainActivity

/**
 * J26: FacePayActivity, opened as MainActivity opens it for a card of a user without face pay, sends
 * the photo the camera saved (no camera runs here: its saved-photo callback is called with a photo
 * file) and closes with RESULT_OK once the server has enrolled the face; MainActivity then binds a
 * card to it and deletes it.
 */
@RunWith(RobolectricTestRunner::class)
class FacePayJobTest {

    @Test
    fun enrolsBindsACardAndDeletes() {
        val standIn = StandIn()
        try {
            runBlocking { standIn.signIn() }
            val intent = Intent(standIn.app, FacePayActivity::class.java)
                .putExtra("transport_card", TransportCard(id = "101", number = "9987100000000001"))
            val activity = Robolectric.buildActivity(FacePayActivity::class.java, intent).setup().get()

            activity.photoFile.value.writeBytes(ByteArray(64) { it.toByte() })
            activity.photoSavedCallback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(activity.photoFile.value)))
            // The upload runs on a network thread and comes back on the main looper.
            waitFor { activity.isFinishing }

            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            val phone = standIn.server.state().demoPhone()
            val facePayId = standIn.server.state().facePayId(phone)!!

            // Binding the card and deleting face pay go through MainActivity's events (its sheet's
            // buttons); it is only created and started, its drawn content doesn't settle here.
            val main = Robolectric.buildActivity(MainActivity::class.java).create().start().get()
            main.handleAction(TransportCardSelected("9987100000000001", facePayId))
            waitFor { standIn.server.state().facePayCard(phone) != null }
            assertEquals("9987100000000001", standIn.server.state().facePayCard(phone))
            main.handleAction(TimestampDestination(facePayId))
            waitFor { standIn.server.state().facePayId(phone) == null }
            assertNull(standIn.server.state().facePayId(phone))
        } finally {
            standIn.stop()
        }
    }

    /** Error path: a photo the server refuses (a face pay id that isn't the user's) is shown as an error and the screen stays open. */
    @Test
    fun refusedPhotoKeepsTheScreenOpen() {
        val standIn = StandIn()
        try {
            runBlocking { standIn.signIn() }
            val intent = Intent(standIn.app, FacePayActivity::class.java)
                .putExtra("transport_card", TransportCard(id = "101", number = "9987100000000001"))
                .putExtra("face_pay_id", 424242L)
            val activity = Robolectric.buildActivity(FacePayActivity::class.java, intent).setup().get()

            activity.photoFile.value.writeBytes(ByteArray(64) { it.toByte() })
            activity.photoSavedCallback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(activity.photoFile.value)))
            // The refusal reaches the screen's errors; its snackbar shows it, then drops it and the photo.
            val shown = { activity.viewModel.errors.value.isNotEmpty() || activity.capturedPhoto.value == null }
            waitFor(shown)

            assertTrue(shown())
            assertFalse(activity.isFinishing)
            assertNull(standIn.server.state().facePayId(standIn.server.state().demoPhone()))
        } finally {
            standIn.stop()
        }
    }

    /** Runs the main looper (its clock too: the screen's effects need frames) until [done], for at most 10 s. */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
    }
}
