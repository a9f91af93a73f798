/*
 * Defines the card type for the prefix "98", shared as HUMO; equality depends only on the class,
 * so instances with other prefixes still compare equal.
 */
package app.cards;

public final class HumoCardType extends CardType {
    public static final HumoCardType HUMO = new HumoCardType(new String[]{
            "98"
    });

    public HumoCardType(String[] prefixes) {
        super(prefixes);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof HumoCardType;
    }

    @Override
    public int hashCode() {
        return 535431131;
    }

    @Override
    public String toString() {
        return "Humo";
    }
}
