/*
 * Defines the card type matched by the single prefix "9987", shared as ATTO; every instance equals
 * every other regardless of its prefixes, and prints as "Atto".
 */
package app.cards;

public final class AttoCardType extends CardType {
    public static final AttoCardType ATTO = new AttoCardType(new String[]{
            "9987"
    });

    public AttoCardType(String[] prefixes) {
        super(prefixes);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof AttoCardType;
    }

    @Override
    public int hashCode() {
        return 535221850;
    }

    @Override
    public String toString() {
        return "Atto";
    }
}
