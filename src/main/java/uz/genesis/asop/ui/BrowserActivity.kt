package uz.genesis.asop.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import core.CoreActivity

class BrowserActivity : CoreActivity() {

    lateinit var startUrl: String; private set
    var pageTitle: String? = null; private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // start_url is required. Without it the activity finishes at once and sets no content.
        this.startUrl = intent.getStringExtra("start_url") ?: run { finish(); return }
        this.pageTitle = intent.getStringExtra("title")
        setContent { BrowserScreen(this) }
    }

    companion object {
        /** Read by the merged lambdas (OpenUrlAction, OpenUrlHandler) only to initialise this class. */
        @JvmField
        val defaultFlags = 0

        /** Opens [url] here, titled [title] (RailwayEventCollector's browser event). */
        @JvmStatic
        fun start(context: android.content.Context, url: String, title: String?) = browser.BrowserLauncher.open(context, url, title)
    }
}
