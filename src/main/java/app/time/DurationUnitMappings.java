/*
 * The static initializer fills a table indexed by TimeUnitKind ordinal with 1-based positions,
 * from NANOSECONDS at 1 to DAYS at 7. Each write sits in its own try, so a constant missing at run
 * time raises NoSuchFieldError and skips only that entry.
 */
package app.time;

public abstract class DurationUnitMappings {
    public static final int ORDINAL_OFFSET = 0;

    static {
        // The mapping table is built but never kept.
        int[] iArr = new int[TimeUnitKind.values().length];
        try {
            iArr[TimeUnitKind.NANOSECONDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TimeUnitKind.MICROSECONDS.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[TimeUnitKind.MILLISECONDS.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[TimeUnitKind.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[TimeUnitKind.MINUTES.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[TimeUnitKind.HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[TimeUnitKind.DAYS.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
