package androidx.activity;

/**
 * R8's outlined end of a data class's toString() (app.parking.InfoModel, app.route.PassengersListRoute,
 * app.cards2.MenuItem2, parking.LoadAllCars): appends the last field's value and the closing character, returns the text.
 */
public final class b_2 {
    public static String I(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String L(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
