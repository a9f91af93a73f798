/*
 * Defers a call to one of four composables, chosen by caseId, each taking a modifier, a flag and
 * five captured values. Each constructor fixes its own caseId and spreads its arguments over the
 * f0 to f4 slots in its own order. The matching branch of invoke casts the slots back and restores
 * the constructor's parameter order. The composer arrives as the first argument and is cast to
 * b3.p_2.
 */
package app.ui.flow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import details.DetailsState;
import scooter.ScooterComposablesKt;
import app.cards5.ComposableScreens;

/** Variant with five captures. */
public final class ComposeLambda5 implements kotlin.jvm.functions.Function2 {
    public final int caseId;
    public final Object f0;
    public final Object f1;
    public final n3.q_2 modifier;
    public final Object f2;
    public final boolean flag;
    public final Object f3;
    public final Object f4;
    public final int changedFlags;

    public ComposeLambda5(String query, Function1 onQueryChange, n3.q_2 modifier, String hint,
                          boolean enabled, b2.y1_2 keyboardOptions, b2.x1_2 keyboardActions,
                          int changed, int defaults) {
        // Fixed at 3, a value invoke does not list, so this form reaches the default branch that
        // calls SearchField.
        this.caseId = 3;
        this.f0 = query; this.f1 = onQueryChange; this.modifier = modifier; this.f2 = hint; this.flag = enabled;
        this.f3 = keyboardOptions; this.f4 = keyboardActions;
        // The field is given the defaults mask, which the SearchField branch hands on as its final
        // argument.
        this.changedFlags = defaults;
    }


    public ComposeLambda5(Function0 onBack, String title,
                          List items, Function1 onFilter,
                          Function1 onItemClick,
                          boolean hideTabs, n3.q_2 modifier,
                          int changedFlags) {
        this.caseId = 0;
        // Slot numbers do not follow parameter order; branch 0 reads f2, f0, f3, f1, f4 to pass
        // onBack, title, items, onFilter and onItemClick to AuthContent in that order.
        this.f2 = onBack; this.f0 = title;
        this.f3 = items; this.f1 = onFilter; this.f4 = onItemClick; this.flag = hideTabs; this.modifier = modifier;
        this.changedFlags = changedFlags;
    }


    public ComposeLambda5(x4.a_2 painter, Function0 onDismiss,
                          w3.h first, w3.h second,
                          n3.q_2 modifier, boolean scrollable,
                          x2.o_2 options,
                          int changedFlags) {
        this.caseId = 2;
        this.f0 = painter; this.f2 = onDismiss;
        // first goes to f3 and second to f1; branch 2 reads f3 before f1, so the two w3.h values
        // keep their original order.
        this.f3 = first; this.f1 = second;
        this.modifier = modifier; this.flag = scrollable; this.f4 = options;
        this.changedFlags = changedFlags;
    }


    public ComposeLambda5(boolean visible, DetailsState detailsState, Function1 onMapModeSelected,
                          Function0 onRequestLocationSettings,
                          Function0 onLocateMe,
                          Function0 onGlobalMap,
                          n3.q_2 modifier,
                          int changedFlags) {
        this.caseId = 1;
        // Here the slots follow parameter order, and branch 1 passes the flag first, then f0 to
        // f4.
        this.flag = visible;
        this.f0 = detailsState;
        this.f1 = onMapModeSelected;
        this.f2 = onRequestLocationSettings;
        this.f3 = onLocateMe;
        this.f4 = onGlobalMap;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }


    @Override
    public Object invoke(Object o, Object o2) {
        b3.p_2 c = (b3.p_2) o;
        switch (caseId) {
            case 0:
                // Branches 0 to 2 pass no default mask, only the changed mask with its lowest bit
                // set, e.g. 8 becomes 9.
                AuthContentKt.AuthContent((Function0) this.f2, (String) this.f0, (List) this.f3, (Function1) this.f1, (Function1) this.f4, this.flag, this.modifier, c, b3.c_2.K(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ScooterComposablesKt.MapControlsPanel(this.flag, (DetailsState) this.f0, (Function1) this.f1, (Function0) f2, (Function0) f3, (Function0) f4, this.modifier, c, b3.c_2.K(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                x2.s_2.c((x4.a_2) this.f0, (Function0) this.f2, (w3.h) this.f3, (w3.h) this.f1, this.modifier, this.flag, (x2.o_2) this.f4, c, b3.c_2.K(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Fixed changed flags; the stored int is passed as the default mask.
                ComposableScreens.SearchField((String) this.f0, (Function1) f1, this.modifier, (String) this.f2, this.flag, (b2.y1_2) this.f3, (b2.x1_2) this.f4, c, b3.c_2.K(433), this.changedFlags);
                return Unit.INSTANCE;
        }
    }
}
