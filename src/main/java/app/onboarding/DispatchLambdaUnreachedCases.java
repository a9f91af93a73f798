package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

// Variant 2 of DispatchLambda, with its constructor: nothing in the app starts it (the class is
// built only with variant 1, ParkingCard's paid-card restart, restarts.ParkingPaidCardRestart) and it
// names classes the first commit lacks under any name (v2.h, v2.e_2). Moved here unchanged; this file
// stays out of the build (build/excluded.txt).
final class DispatchLambdaUnreachedCases {
    public final int variant;
    public final long value;
    public final Object first;
    public final Object second;

    DispatchLambdaUnreachedCases(v2.h first, long value, Modifier second, int changed) {
        this.variant = 2;
        this.first = first;
        this.value = value;
        this.second = second;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            // Only the v2.h constructor sets variant 2, so this branch always receives that
            // pairing.
            default: {
                v2.h holder = (v2.h) this.first;
                Modifier modifier = (Modifier) this.second;
                int changedFlags = b3.c_2.K(385);
                v2.e_2.a(holder, this.value, modifier, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
