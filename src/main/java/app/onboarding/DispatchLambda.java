package app.onboarding;

import app.parking.ParkingScreens2;

import androidx.compose.runtime.Composer;
import app.dispatch2.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import x1.v_2;

/**
 * One class serves three call targets. The constructor that ran sets variant, and variant decides
 * how first and second are cast.
 */
public final class DispatchLambda implements Function2 {
    public final int variant;
    public final long value;
    public final Object first;
    public final Object second;

    public DispatchLambda(long value, Function0 first, Modifier second, int changed) {
        this.variant = 1;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts depend on the constructor pairing: 0 holds v_2 and z2_2, 1 holds Function0 and
        // q_2, 2 holds v2.h and q_2.
        switch (this.variant) {
            case 0: {
                v_2 source = (v_2) this.first;
                z2_2 state = (z2_2) this.second;
                // Each branch passes its own fixed int (49, 1 or 385). The constructors' changed
                // argument is never used.
                int changedFlags = b3.c_2.K(49);
                OnboardingKt.AutoAdvancePageIndicators(source, state, this.value, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 action = (Function0) this.first;
                Modifier modifier = (Modifier) this.second;
                int changedFlags = b3.c_2.K(1);
                ParkingScreens2.ParkingPaidContent(this.value, action, modifier, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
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

    public DispatchLambda(v2.h first, long value, Modifier second, int changed) {
        this.variant = 2;
        this.first = first;
        this.value = value;
        this.second = second;
    }

    public DispatchLambda(v_2 first, z2_2 second, long value, int changed) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.value = value;
    }
}
