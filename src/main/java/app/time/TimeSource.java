/*
 * Source of time marks, each taken at the moment markNow is called.
 */
package app.time;

import kotlin.time.TimeMark;

public interface TimeSource {
    TimeMark markNow();
}
