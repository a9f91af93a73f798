/*
 * Copies the cookies that the system CookieManager holds for a URL into a shared MessageState as
 * highlighted text. Both variants run the same steps: read the cookie string, push a highlight
 * style, append the text, then restore the style stack. A null URL, or a null or empty cookie
 * string, leaves the state unchanged, and every call returns Unit.
 */
package app.ui.bridge;

import android.webkit.CookieManager;

import app.text.saver.LogEvent;
import app.text.saver.MessageState;

import colors.ColorDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import uz.genesis.asop.ui.IptvActivity;
import uz.genesis.asop.ui.eSim.ESimActivity;

public final class CookieSyncCallback implements Function1 {
    public final int variant;
    public final MessageState messageState;

    public CookieSyncCallback(MessageState messageState, int variant) {
        this.variant = variant;
        this.messageState = messageState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        // The MessageState passed at construction is shared across calls, so each invoke adds to
        // the same text.
        MessageState messageState = this.messageState;
        switch (i) {
            case 0: {
                String url = (String) obj;
                int init = ESimActivity.$r8$clinit;
                if (url != null) {
                    String cookie = CookieManager.getInstance().getCookie(url);
                    if (cookie != null && cookie.length() != 0) {
                        // The index from pushStyle is kept so that the finally block can pop back
                        // to it even if append throws, leaving no style open after the call.
                        int index = messageState.pushStyle(new LogEvent(ColorDefaults.highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                        try {
                            messageState.append(cookie);
                            messageState.pop();
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            messageState.popTo(index);
                        }
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                String url = (String) obj;
                int init = IptvActivity.$r8$clinit;
                if (url != null) {
                    String cookie = CookieManager.getInstance().getCookie(url);
                    // This is the same check as variant 0, written as an early return: nothing is
                    // appended when the URL has no cookies.
                    if (cookie == null || cookie.length() == 0) {
                        return Unit.INSTANCE;
                    }
                    int index = messageState.pushStyle(new LogEvent(ColorDefaults.highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        messageState.append(cookie);
                        messageState.pop();
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        messageState.popTo(index);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
