package uz.genesis.asop.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.ui.handlers.IptvChromeClient

/**
 * The IPTV screen: the activity's web page (the "url" extra) with its chrome client, which shows
 * full-screen video and keeps the page's console log; retrying reloads the page.
 */
@Composable
fun IptvScreen(activity: IptvActivity) {
    val url = remember { activity.intent.getStringExtra("url").orEmpty() }
    val consoleLog = remember { AnnotatedString.Builder() }
    val chromeClient = remember { IptvChromeClient(activity, consoleLog) }
    activity.renderWebContent(
        url = url,
        onPageStarted = {},
        onPageFinished = {},
        onError = { _, _ -> },
        client = chromeClient,
        onRetry = { activity.recreate() },
        modifier = Modifier.fillMaxSize(),
    )
}
