package app.flow.counting;

import app.ui2.EnumEntriesKt;
import enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum SubscriptionState {
    Unsubscribed,
    Subscribed;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.entriesOf(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * True only for Subscribed; every other constant reads as unsubscribed.
     */
    public final boolean isSubscribed() {
        return this == Subscribed;
    }
}
