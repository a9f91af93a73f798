/*
 * Stateless singleton CardStatusEvent: every instance equals every other, hashCode is a fixed
 * constant to match, and toString gives the type name.
 */
package app.transit;

public final class NavigateToCardsList extends CardStatusEvent {

    public static final NavigateToCardsList INSTANCE = new NavigateToCardsList();

    @Override
    public final boolean equals(Object obj) {
        return this == obj ? true : obj instanceof NavigateToCardsList;
    }

    @Override
    public final int hashCode() {
        return 1081039060;
    }

    @Override
    public final String toString() {
        return "NavigateToCardsList";
    }
}
