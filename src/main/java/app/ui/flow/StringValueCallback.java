/*
 * Accepts a String through Android's ValueCallback and stores nothing, so the value is dropped
 * once onReceiveValue returns.
 */
package app.ui.flow;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback<String> {

    @Override
    public void onReceiveValue(String str) {
        String response = str;
    }
}
