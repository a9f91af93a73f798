package app.ui2;

import android.os.SystemClock;

/**
 * Holds one elapsed-time clock, chosen once when the class loads and shared by every user.
 */
public abstract class ClockSource {
    public static final ElapsedClock clock;

    static {
        // use the nanosecond clock when the platform has it, else fall back to milliseconds
        ElapsedClock timeAdapter;
        try {
            // The result is discarded. The call only probes whether the nanosecond clock exists.
            SystemClock.elapsedRealtimeNanos();
            timeAdapter = new ElapsedClock(0);
        }
        catch(Throwable unavailable) {
            SystemClock.elapsedRealtime();
            timeAdapter = new ElapsedClock(1);
        }

        clock = timeAdapter;
    }
}
