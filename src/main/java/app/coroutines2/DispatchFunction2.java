/*
 * Renders one of five composables that take two strings and a modifier, chosen by kind. invoke is
 * called with a composer and change flags; it casts the composer to b3.p_2 and ignores the
 * incoming flags. It then passes a fixed value built by b3.c_2.K as the flags of the chosen
 * composable.
 */
package app.coroutines2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zb_2;

import app.cards5.TransitComposablesKt;
import app.vehicle.ui.VehicleComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {
    public final int kind;
    /**
     * Passed as the first string argument to every composable below.
     */
    public final String key;
    /**
     * Passed as the second string argument to every composable below.
     */
    public final String tag;
    public final n3.q_2 modifier;

    public DispatchFunction2(String key, String tag, n3.q_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.key = key;
        this.tag = tag;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        b3.p_2 composer = (b3.p_2) composerArg;
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 and the default branch build their flags from 385; kinds 2 and 3
                // build theirs from 1.
                int flags = b3.c_2.K(385);
                InfoRowKt.InfoRow(this.key, this.tag, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = b3.c_2.K(385);
                zb_2.b(this.key, this.tag, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = b3.c_2.K(1);
                VehicleComposablesKt.VehicleLabel(this.key, this.tag, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = b3.c_2.K(1);
                VehicleComposablesKt.AlignedTitleSubtitle(this.key, this.tag, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 3 renders LabeledText.
            default: {
                int flags = b3.c_2.K(385);
                TransitComposablesKt.LabeledText(this.key, this.tag, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
