package app.ui.flow;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/** Consumes console messages from the page without passing them on. */
public final class ConsoleLogChromeClient extends WebChromeClient {

    /**
     * Returning true, even for null, tells WebView the message was handled.
     */
    @Override
    public final boolean onConsoleMessage(ConsoleMessage msg) {
        if (msg == null) return true;

        msg.message();
        msg.lineNumber();
        return true;
    }
}
