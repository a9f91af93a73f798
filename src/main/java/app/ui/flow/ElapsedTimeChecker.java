/*
 * A TimeCheck that returns true once the given millisecond instant lies strictly before the
 * current system time.
 */
package app.ui.flow;

import app.scanner.codec.TimeCheck;

public final class ElapsedTimeChecker implements TimeCheck {
    @Override // app.scanner.codec.TimeCheck
    public final boolean check(long j2) {
        if (j2 < System.currentTimeMillis()) {
            return true;
        }
        return false;
    }
}
