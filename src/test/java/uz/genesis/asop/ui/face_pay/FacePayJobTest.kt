package uz.genesis.asop.ui.face_pay

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import androidx.camera.core.ImageCapture
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.transit.TimestampDestination
import app.transit.TransportCardSelected
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.HomeScreenTest
import uz.genesis.asop.R
import uz.genesis.asop.openTransport

/**
 * J26: from the home's Transport tile, the face pay button of the user's card (no face pay yet) opens
 * its sheet, whose "scan face" starts FacePayActivity for the card; it sends the photo the camera saved
 * (no camera runs here: its saved-photo callback is called with a photo file) and closes with
 * RESULT_OK once the server has enrolled the face; MainActivity then binds a card to it and deletes it.
 */
class FacePayJobTest : HomeScreenTest() {

    @Test
    fun enrolsBindsACardAndDeletes() {
        runBlocking { standIn.signIn() }
        val main = compose.openTransport()
        compose.onNodeWithText(standIn.app.getString(R.string.face_pay)).performClick()
        compose.onNodeWithText(standIn.app.getString(R.string.scan_face)).performClick()
        // MainActivity starts other screens for result too (permission requests): take the face pay screen's.
        val intent = generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }
            .first { it.component?.className == FacePayActivity::class.java.name }
        val activity = Robolectric.buildActivity(FacePayActivity::class.java, intent).setup().get()

        activity.photoFile.value.writeBytes(ByteArray(64) { it.toByte() })
        activity.photoSavedCallback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(activity.photoFile.value)))
        // The upload runs on a network thread and comes back on the main looper.
        waitFor { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val phone = standIn.server.state().demoPhone()
        val facePayId = standIn.server.state().facePayId(phone)!!

        // Binding the card and deleting face pay go through MainActivity's events (its sheet's buttons).
        main.handleAction(TransportCardSelected("9987100000000001", facePayId))
        waitFor { standIn.server.state().facePayCard(phone) != null }
        assertEquals("9987100000000001", standIn.server.state().facePayCard(phone))
        main.handleAction(TimestampDestination(facePayId))
        waitFor { standIn.server.state().facePayId(phone) == null }
        assertNull(standIn.server.state().facePayId(phone))
    }

    /** Error path: a photo the server refuses (a face pay id that isn't the user's) is shown as an error and the screen stays open. */
    @Test
    fun refusedPhotoKeepsTheScreenOpen() {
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
    }

    /** Runs the main looper and Compose's clock (the screen's effects need frames) until [done], for at most 10 s. */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100)
            if (done()) return
            Thread.sleep(100)
        }
    }
}
