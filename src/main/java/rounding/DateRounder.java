/*
 * Works in the default Calendar time zone. It subtracts milliseconds, seconds and minutes straight
 * from the epoch millis, then walks the fields table, zeroing the hour through the Calendar until
 * it meets the day-of-month group, where it returns. The mode is fixed to TRUNCATE, so nothing is
 * ever added back.
 */
package rounding;

import java.util.Calendar;
import java.util.Date;

public abstract class DateRounder {

    /**
     * java.util.Calendar field numbers grouped finest first (14 millisecond, 13 second, 12 minute,
     * 11 and 10 hour); the group holding 5, day of month, ends the scan.
     */
    public static final int[][] fields = {new int[]{14}, new int[]{13}, new int[]{12}, new int[]{11, 10}, new int[]{5, 5, 9}, new int[]{2, 1001}, new int[]{1}, new int[]{0}};

    // Truncates the date to the start of its day.
    public static Date round(Date date) {
        if (!(date != null)) {
            throw new IllegalArgumentException("The date must not be null");
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        RoundingMode2 roundingMode = RoundingMode2.TRUNCATE;
        // Field 1 is YEAR; a year above 280000000 is rejected with ArithmeticException.
        if (calendar.get(1) > 280000000) {
            throw new ArithmeticException("Calendar value too large for accurate calculations");
        }
        Date time = calendar.getTime();
        long millis = time.getTime();
        // Example: 14:37:25.500 loses 500, then 25000, then 2220000 ms, giving 14:00:00.000.
        long withoutMillis = millis - calendar.get(14);
        long withoutSeconds = withoutMillis - (calendar.get(13) * 1000L);
        long withoutMinutes = withoutSeconds - (calendar.get(12) * 60000L);
        if (time.getTime() != withoutMinutes) {
            time.setTime(withoutMinutes);
            calendar.setTime(time);
        }
        boolean roundUp = false;
        for (int groupIndex = 0; groupIndex < 8; groupIndex++) {
            int[] group = fields[groupIndex];
            int length = group.length;
            for (int k = 0; k < length; k++) {
                if (group[k] == 5) {
                    if (roundingMode != RoundingMode2.CEILING) {
                        if (roundingMode == RoundingMode2.ROUND) {
                            if (roundUp) {
                                calendar.add(group[0], 1);
                            }
                        }
                        return calendar.getTime();
                    }
                    calendar.add(group[0], 1);
                    return calendar.getTime();
                }
            }
            // Moves the field down to its actual minimum, and roundUp notes whether it was past
            // halfway: hour 14 in range 0 to 23 gives offset 14 and roundUp true, and HOUR_OF_DAY
            // becomes 0.
            int actualMinimum = calendar.getActualMinimum(group[0]);
            int actualMaximum = calendar.getActualMaximum(group[0]);
            int offset = calendar.get(group[0]) - actualMinimum;
            roundUp = offset > (actualMaximum - actualMinimum) / 2;
            if (offset != 0) {
                int field = group[0];
                calendar.set(field, calendar.get(field) - offset);
            }
        }
        throw new IllegalArgumentException("The field 5 is not supported");
    }
}
