package app.cards;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CardType {

    public final String[] prefixes;

    public CardType(final String[] prefixes) {
        this.prefixes = prefixes;
    }

    /**
     * A read-only list. UnknownCardType.UNKNOWN is not in it.
     */
    public static final List<CardType> KNOWN_TYPES = CollectionsKt.listOf(new CardType[]{
            AttoCardType.ATTO,
            VisaTransportCardType.VISA_TRANSPORT,
            UzcardCardType.UZCARD,
            HumoCardType.HUMO});
}
