/*
 * Maps the console message level to one of three t_2 values (warning, error, anything else),
 * builds an h0_2 from it, and writes the message text into logText between a call to h and a call
 * to f.
 */
package app.ui.bridge

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import u3.t_2
import u3.e
import u3.f
import u3.i
import app.text.saver.e_2
import app.text.saver.h0_2
import app.text.saver.a
import app.text.saver.b
import app.text.saver.f
import app.text.saver.h

/** Appends each web console message to [logText], coloured by its level. */
class ConsoleLogChromeClient(
    val logText: e_2
) : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        val level = when (consoleMessage.messageLevel()) {
            ConsoleMessage.MessageLevel.WARNING -> t_2.i
            ConsoleMessage.MessageLevel.ERROR -> t_2.f
            else -> t_2.e
        }
        val entry = h0_2(level, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
        val builder = logText
        val styleIndex = builder.h(entry)
        try {
            val message: String = consoleMessage.message()
            builder.b(message)
            builder.a()
        } finally {
            // f gets the index h returned and runs in finally, so it is called even when message()
            // or b throws.
            builder.f(styleIndex)
        }
        return super.onConsoleMessage(consoleMessage)
    }
}
