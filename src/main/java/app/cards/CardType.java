package app.cards;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CardType {

    public final String[] prefixes;

    public CardType(final String[] prefixes) {
        this.prefixes = prefixes;
    }

    /**
     * A read-only list. UnknownCardType.UNKNOWN is not in it. Built on each call, not in this class's
     * initializer, which runs while a subclass touched first is still initializing, its constant null.
     */
    public static List<CardType> knownTypes() {
        return CollectionsKt.listOf(new CardType[]{
                AttoCardType.ATTO,
                VisaTransportCardType.VISA_TRANSPORT,
                UzcardCardType.UZCARD,
                HumoCardType.HUMO});
    }
}
