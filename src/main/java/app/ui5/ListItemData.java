/*
 * Immutable holder for a title, a subtitle, a MessageDuration and a SuspendContinuation, all set
 * once in the constructor.
 */
package app.ui5;

import async.SuspendContinuation;

public final class ListItemData {
    public final String title;
    public final String subtitle;
    public final MessageDuration type;
    public final SuspendContinuation icon;

    public ListItemData(String str, String str2, MessageDuration messageDuration, SuspendContinuation suspendContinuation) {
        this.title = str;
        this.subtitle = str2;
        this.type = messageDuration;
        this.icon = suspendContinuation;
    }
}
