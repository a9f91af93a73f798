/*
 * Two-valued subscription flag: isSubscribed is true only for Subscribed, and getEntries returns
 * one EnumEntries list built once from values() when the enum loads.
 */
package app.flow.counting;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum SubscriptionState {
    Unsubscribed,
    Subscribed;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final boolean isSubscribed() {
        return this == Subscribed;
    }
}
