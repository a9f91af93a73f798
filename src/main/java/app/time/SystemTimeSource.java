/*
 * Singleton time source: every markNow call returns a new ClockMark holding the
 * NanoClock.nanoTime() reading taken at that moment.
 */
package app.time;

import kotlin.time.TimeMark;

import org.jetbrains.annotations.NotNull;

public final class SystemTimeSource implements TimeSource {
    @NotNull
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    @Override // app.time.TimeSource
    public final TimeMark markNow() {
        NanoClock.INSTANCE.getClass();
        return new ClockMark(NanoClock.nanoTime());
    }

    @Override
    public final String toString() {
        NanoClock.INSTANCE.getClass();
        return "TimeSource(System.nanoTime())";
    }
}
