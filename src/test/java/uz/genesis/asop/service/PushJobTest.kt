/*
 * Creates AppFirebaseMessagingService directly with Robolectric and calls its callbacks by hand,
 * with a signed-in standIn behind it. onNewToken is expected to upload the token asynchronously,
 * so the test polls the server's record for "test-device". A RemoteMessage is then built from a
 * Bundle, and the single posted notification is checked: its title, the component its content
 * intent opens, and the data extra it carries.
 */
package uz.genesis.asop.service

import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import app.remote.StandIn
import com.google.firebase.messaging.CachedTokenStandIn
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J9: a new push token reaches the server for this device, and a push message is shown as a notification that opens the app with its data. */
@RunWith(RobolectricTestRunner::class)
class PushJobTest {

    @Test
    fun uploadsTheTokenAndShowsThePush() {
        val standIn = StandIn()
        runBlocking { standIn.signIn() }
        // Installed with the same value that onNewToken receives below.
        CachedTokenStandIn.install(standIn.app, "push-token-1")
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()

        service.onNewToken("push-token-1")
        // The upload finishes off the test thread: poll for up to 10 s, idling the main looper
        // every 50 ms; if the token never arrives, the assertEquals below reports it.
        val deadline = System.currentTimeMillis() + 10_000
        while (standIn.server.state().deviceFcmToken("test-device") == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        assertEquals("push-token-1", standIn.server.state().deviceFcmToken("test-device"))

        // RemoteMessage reads the gcm.n. keys as notification fields and the other keys, here
        // "card", as data.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Top-up done"); putString("gcm.n.body", "Your card was topped up")
            putString("card", "8600")
        }))
        // single() fails unless exactly one notification was posted.
        val posted = shadowOf(standIn.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Top-up done", shadowOf(posted).contentTitle)
        // The intent that was wrapped in the notification's PendingIntent.
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals(standIn.app.packageManager.getLaunchIntentForPackage(standIn.app.packageName)!!.component, open.component)
        assertEquals("8600", open.getStringExtra("card"))
        standIn.stop()
    }
}
