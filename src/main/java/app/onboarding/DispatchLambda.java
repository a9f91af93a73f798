/*
 * Wraps two different composable calls in one Function2, chosen by a variant that the constructor
 * fixes. The PagerState constructor sets variant 0, which draws auto-advancing page indicators.
 * The Function0 constructor sets variant 1, which draws paid parking content. The untyped first
 * and second fields hold the arguments for each variant and are cast back in invoke, while value
 * supplies the long that both calls need.
 */
package app.onboarding;

import app.parking.ParkingScreens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.pager.PagerState;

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
        switch (this.variant) {
            case 0: {
                // These casts match what the variant 0 constructor stored, so the pairing of
                // variant and field types must stay in step if either side changes.
                PagerState source = (PagerState) this.first;
                State state = (State) this.second;
                int changedFlags = b3.c_2.K(49);
                OnboardingKt.AutoAdvancePageIndicators(source, state, this.value, (Composer) obj, changedFlags, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 action = (Function0) this.first;
                Modifier modifier = (Modifier) this.second;
                int changedFlags = b3.c_2.K(1);
                ParkingScreens2.ParkingPaidContent(this.value, action, modifier, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            // Variant 2 (the default) is in DispatchLambdaUnreachedCases.java.
            default:
                return Unit.INSTANCE;
        }
    }

    public DispatchLambda(PagerState first, State second, long value, int changed) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.value = value;
    }
}
