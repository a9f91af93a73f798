package uz.genesis.asop

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import java.io.File

/**
 * The program's start (README): launches the launcher activity from the manifest, follows the
 * activities that it starts and writes a picture of each screen under target/screens/, against the
 * backend stand-in (its SMS codes print to the console).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class ProgramStart {

    @Test
    fun start() {
        val server = BackendServer.start(0)
        System.setProperty("app.baseUrl", server.baseUrl())
        System.setProperty("app.socketUrl", server.startSocket(0).url())
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A device has an ANDROID_ID, which it also answers for Settings.System (the app reads it there
        // and sends it with each request); Robolectric's has none.
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1e0f3c9b2d4e67")
        val dir = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 0
        var caller: Activity? = null
        while (intent != null && step < 8) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = try {
                Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
            } catch (e: RuntimeException) {
                // Where the start stops: README's "Start the program" says how far it gets.
                println("stopped at ${type.simpleName}: $e")
                e.printStackTrace()
                break
            }
            val file = File(dir, "%02d-%s.png".format(++step, type.simpleName))
            screenshot(activity, file)
            println("screen: ${file.absolutePath}")
            var next = shadowOf(app).nextStartedActivity
            if (next == null && caller != null) {
                // A screen that starts nothing is left as its back button leaves it; its caller goes on.
                activity.finish()
                shadowOf(caller).receiveResult(intent, Activity.RESULT_CANCELED, null)
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(app).nextStartedActivity
            }
            caller = activity
            intent = next
        }
        server.stop()
    }

    private fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
