package app.ui.bridge

import androidx.compose.ui.text.AnnotatedString

/**
 * The web screens' page-started callback (ESimActivity 0, IptvActivity 1): writes the address of
 * each page that starts loading into the console log, on its own line, so the log shows which
 * page its messages came from.
 */
class ConsoleLogCallback(val logText: AnnotatedString.Builder, val kind: Int) : (String) -> Unit {
    override fun invoke(url: String) {
        logText.append(url)
        logText.append('\n')
    }
}
