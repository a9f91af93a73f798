/*
 * Writes each web page console message into the shared MessageState, colored by its level, then
 * defers to WebChromeClient's default handling.
 */
package app.webview

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import app.text.saver.LogEvent
import app.text.saver.MessageState
import app.theme.ColorDefaults

class ConsoleLogChromeClient(
    val session: MessageState
) : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        // ERROR and WARNING get their own colors; every other level uses the default color.
        val event = when (consoleMessage.messageLevel()) {
            ConsoleMessage.MessageLevel.ERROR ->
                LogEvent(ColorDefaults.errorColor)

            ConsoleMessage.MessageLevel.WARNING ->
                LogEvent(ColorDefaults.warningColor)

            else ->
                LogEvent(ColorDefaults.defaultColor)
        }
        val token = session.begin(event)
        try {
            session.add(consoleMessage.message())
            session.flush()
        } finally {
            // end runs in finally, so the token from begin is closed even if add or flush throws.
            session.end(token)
        }
        return super.onConsoleMessage(consoleMessage)
    }
}
