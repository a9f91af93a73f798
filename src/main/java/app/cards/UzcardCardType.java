/*
 * Defines the card type for the three prefixes "86", "53" and "62", shared as UZCARD; equality and
 * hashCode depend only on the class, never on the prefix array.
 */
package app.cards;

public final class UzcardCardType extends CardType {
    public static final UzcardCardType UZCARD = new UzcardCardType(new String[]{
            "86",
            "53",
            "62"
    });

    public UzcardCardType(String[] prefixes) {
        super(prefixes);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof UzcardCardType;
    }

    @Override
    public int hashCode() {
        return -470269791;
    }

    @Override
    public String toString() {
        return "Uzcard";
    }
}
