/*
 * Chooses between two list rows by kind: kind 0 draws TransitComposablesKt.TopUpItem and every
 * other kind draws TripItem. Both rows get the same stored booleans, click handler and modifier.
 * The item is kept as a Parcelable and is cast to the row's model type only when invoked.
 */
package app.cards5;

import android.os.Parcelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uz.atto.android.core.models.TopUp;
import uz.atto.android.core.models.Trip;

public final class DetailsLambda implements Function2 {

    public final int kind;
    public final Parcelable item;
    public final boolean enabled;
    public final boolean visible;
    public final boolean showLabels;
    public final Function1 onClick;
    public final n3.q_2 modifier;

    public DetailsLambda(final Parcelable parcelable, final boolean enabled, final boolean visible,
            final boolean showLabels, final Function1 onClick, final n3.q_2 modifier, final int i, final int kind) {
        this.kind = kind;
        this.item = parcelable;
        this.enabled = enabled;
        this.visible = visible;
        this.showLabels = showLabels;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The stored item must match the kind. A Trip stored with kind 0, or a TopUp with any
        // other kind, makes invoke throw ClassCastException.
        switch (this.kind) {
            case 0:
                    // TopUpItem gets K(24577) while TripItem gets K(1); apart from the model type,
                    // this constant is the only difference between the branches.
                    TransitComposablesKt.TopUpItem((TopUp) this.item, this.enabled, this.visible, this.showLabels,
                            this.onClick, this.modifier, (b3.p_2) obj, b3.c_2.K(24577));
                    return Unit.INSTANCE;
            default:
                    TransitComposablesKt.TripItem((Trip) this.item, this.enabled, this.visible, this.showLabels,
                            this.onClick, this.modifier, (b3.p_2) obj, b3.c_2.K(1));
                    return Unit.INSTANCE;
        }
    }
}
