package browser

import android.content.Context
import android.content.Intent
import uz.genesis.asop.ui.BrowserActivity

/** Opens a page in the app's BrowserActivity (extras "start_url" and, when given, "title"). */
object BrowserLauncher {
    @JvmStatic
    fun open(context: Context, startUrl: String, title: String?) {
        val intent = Intent(context, BrowserActivity::class.java)
        intent.putExtra("start_url", startUrl)
        if (title != null) {
            intent.putExtra("title", title)
        }
        context.startActivity(intent)
    }
}
