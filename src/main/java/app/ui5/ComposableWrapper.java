/*
 * Function2 that a composer calls with (Composer, Integer) to call one of three composables again
 * with arguments captured at construction. Each constructor fixes the variant: the toggle
 * constructor sets 0 and renders CardDetailScreen, the click constructor sets 1 and renders
 * ClickableItems.item, and the station constructor sets 2 and renders StationRows.stationRow. The
 * content and state fields hold different types in each variant and invoke casts them back.
 */
package app.ui5;

import composable.ComposableLambda;

import design.ClickableItems;

import app.dispatch2.ComposeUtils;
import app.dispatch2.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import modifier.Modifier;

import screens.StationRows;

import toggle.ToggleState;

import uz.atto.android.core.models.stations.MetroStation;

public final class ComposableWrapper implements Function2 {
    // Picks which merged lambda this instance runs
    public final int variant;
    /**
     * A ToggleState, a Function0 click callback or a MetroStation, depending on the variant.
     */
    public final Object content;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * ToggleColors, a ComposableLambda or a Function0, depending on the variant.
     */
    public final Object state;
    /**
     * In variants 0 and 1 this is the caller's changed mask, ORed with 1 before
     * updateChangedFlags; in variant 2 it is passed unaltered as the last stationRow argument.
     */
    public final int changed;

    public ComposableWrapper(Function0 function0, boolean z, Modifier modifier, ComposableLambda composableLambda, int i) {
        this.variant = 1;
        this.content = function0;
        this.enabled = z;
        this.modifier = modifier;
        this.state = composableLambda;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Modifier modifier = this.modifier;
        switch (i) {
            case 0:
                ToggleState toggleState = (ToggleState) this.content;
                ToggleColors toggleColors = (ToggleColors) this.state;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                CardDetailScreen.render(this.enabled, toggleState, modifier, toggleColors, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Function0 function0 = (Function0) this.content;
                ComposableLambda composableLambda = (ComposableLambda) this.state;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ClickableItems.item(function0, this.enabled, modifier, composableLambda, composer2, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                MetroStation metroStation = (MetroStation) this.content;
                Function0 function02 = (Function0) this.state;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 2 uses a fixed mask of 1 for the changed flags and forwards the stored
                // int separately.
                int flags2 = ComposeUtils.updateChangedFlags(1);
                boolean z = this.enabled;
                int i2 = this.changed;
                StationRows.stationRow(metroStation, z, function02, modifier, composer3, flags2, i2);
                return Unit.INSTANCE;
        }
    }

    /**
     * The fifth argument is not stored; only the sixth becomes the changed field.
     */
    public ComposableWrapper(MetroStation metroStation, boolean z, Function0 function0, Modifier modifier, int i, int i2) {
        this.variant = 2;
        this.content = metroStation;
        this.enabled = z;
        this.state = function0;
        this.modifier = modifier;
        this.changed = i2;
    }

    public ComposableWrapper(boolean z, ToggleState toggleState, Modifier modifier, ToggleColors toggleColors, int i) {
        this.variant = 0;
        this.enabled = z;
        this.content = toggleState;
        this.modifier = modifier;
        this.state = toggleColors;
        this.changed = i;
    }
}
