/*
 * Defers a call to one of five composables until it is invoked with a composer. A constructor
 * fills two shared slots, a modifier, a flag and two int masks, and invoke dispatches on caseId.
 * The chosen branch decides how f0 and f1 are cast, so a caseId that disagrees with what the
 * constructor stored ends in a ClassCastException.
 */
package app.ui.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.devices.DevicesScreenKt;
import app.devices.EndSessionDialog;
import app.core2.PinScreenKt;
import uz.atto.android.core.models.devices.ActiveDevice;

/** Variant with two captures, a modifier, a flag and changed/default flags. */
public final class ComposeLambda4 implements kotlin.jvm.functions.Function2 {
    public final int caseId;
    public final Object f0;
    public final Object f1;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean flag;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Generic form where the caller supplies caseId; branch 1 reads f1 as a Function1, and branch
     * 2 reads both slots as Function0.
     */
    public ComposeLambda4(Object f0, kotlin.Function f1, androidx.compose.ui.Modifier modifier, boolean flag,
                          int changedFlags, int defaultFlags, int caseId) {
        this.caseId = caseId;
        this.f0 = f0; this.f1 = f1;
        this.modifier = modifier; this.flag = flag;
        this.changedFlags = changedFlags; this.defaultFlags = defaultFlags;
    }


    public ComposeLambda4(String scannerType, String token,
                          boolean dialogActive,
                          androidx.compose.ui.Modifier modifier,
                          int changedFlags, int defaultFlags) {
        // Always branch 0, which reads both slots back as Strings and passes the flag before the
        // modifier.
        this.caseId = 0;
        this.f0 = scannerType; this.f1 = token;
        this.flag = dialogActive;
        this.modifier = modifier;
        this.changedFlags = changedFlags; this.defaultFlags = defaultFlags;
    }


    public ComposeLambda4(Function0 onBack, androidx.compose.ui.Modifier outer, boolean showTopBar,
                          Function2 content,
                          int changedFlags, int defaultFlags, int caseId) {
        // The slot order matches branch 3 and the default branch, which pass f0, the modifier, the
        // flag and then f1 read as a Function2.
        this.caseId = caseId;
        this.f0 = onBack; this.modifier = outer; this.flag = showTopBar; this.f1 = content;
        this.changedFlags = changedFlags; this.defaultFlags = defaultFlags;
    }


    @Override
    public Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) o;
        switch (caseId) {
            case 0:
                // The changed mask gets its lowest bit set before b3.c_2.K, so a stored 6 is
                // passed in as 7; the default mask goes through as is.
                PassengerScreensKt.TrainCarSeatInfo((String) this.f0, (String) this.f1, this.flag, this.modifier, c, b3.c_2.K(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                DevicesScreenKt.DeviceRow((ActiveDevice) this.f0, (Function1) f1, this.modifier, this.flag, c, b3.c_2.K(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                EndSessionDialog.ConfirmEndSession((Function0) f0, (Function0) f1, this.modifier, this.flag, c, b3.c_2.K(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 3:
                q2.t1_2.a((Function0) f0, this.modifier, this.flag, (Function2) f1, c, b3.c_2.K(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                // Reached by every caseId other than 0 to 3; f1 has to be a j3.d_2 for the cast to
                // succeed.
                PinScreenKt.PinButton((Function0) f0, this.modifier, this.flag, (Function2) (j3.d_2) f1, c, b3.c_2.K(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
