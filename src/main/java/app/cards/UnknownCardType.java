/*
 * Defines the fallback card type with no prefixes, shared as UNKNOWN and printed as "Unknown".
 */
package app.cards;

public final class UnknownCardType extends CardType {
    /**
     * Holds no prefixes and is absent from CardType.knownTypes().
     */
    public static final UnknownCardType UNKNOWN = new UnknownCardType(new String[]{});

    public UnknownCardType(String[] prefixes) {
        super(prefixes);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality ignores prefixes, so any two instances of this class are equal, which matches
        // the fixed hashCode below.
        return this == obj || obj instanceof UnknownCardType;
    }

    @Override
    public int hashCode() {
        return -2029238178;
    }

    @Override
    public String toString() {
        return "Unknown";
    }
}
