/*
 * Time mark that can be ordered against another of its kind, with minus giving the difference
 * between two marks as a long.
 */
package app.time;

import kotlin.time.TimeMark;

public interface ComparableTimeMark extends TimeMark, Comparable<ComparableTimeMark> {
    long minus(ComparableTimeMark comparableTimeMark);
}
