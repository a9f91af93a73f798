package app.time;

import sdk.AndroidVersion;

public abstract class TimeSourceInit {
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant, and
     * reading it runs that block.
     */
    public static final int INDEX;

    static {
        INDEX = 0;
        // Reading the field makes sure AndroidVersion is initialized.
        AndroidVersion instance = AndroidVersion.instance;
    }
}
