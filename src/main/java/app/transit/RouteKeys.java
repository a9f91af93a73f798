/*
 * Holds named int zeros and the shared stations snackbar host. Unlike the other ints, NO_GROUP is
 * set in the static block, so it is not a compile-time constant; reading it initializes this class
 * and fetches defaultBar.
 */
package app.transit;

public abstract class RouteKeys {
    public static final int NO_CHANGES = 0;
    public static final int NO_DEFAULTS = 0;
    public static final int NO_FLAGS = 0;
    public static final int NO_GROUP;
    public static final int NO_KEY = 0;
    public static final int NO_INDEX = 0;
    public static final int KEY_H = 0;
    public static final int NO_OFFSET = 0;
    public static final int NO_STATE = 0;
    /** The stations scaffold's snackbar host (ScreenCallbacks variant 3). */
    public static final Object defaultBar = StationsScreenContentKt.getStationsSnackbarHost();

    static {
        NO_GROUP = 0;
    }
}
