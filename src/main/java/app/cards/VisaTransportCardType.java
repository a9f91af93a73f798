/*
 * Defines the card type shared as VISA_TRANSPORT, whose one prefix "4916 99" contains a space,
 * unlike the other prefixes here; instances compare equal by class alone and print as
 * "VisaTransport".
 */
package app.cards;

public final class VisaTransportCardType extends CardType {
    public static final VisaTransportCardType VISA_TRANSPORT = new VisaTransportCardType(new String[]{
            "4916 99"
    });

    public VisaTransportCardType(String[] prefixes) {
        super(prefixes);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof VisaTransportCardType;
    }

    @Override
    public int hashCode() {
        return -1432006404;
    }

    @Override
    public String toString() {
        return "VisaTransport";
    }
}
