/*
 * Supplies the content for one pager page, picking between two lists by page index. Page 0 shows a
 * list whose item content is a RecentQrListContent built from ten captured values. Any other page
 * shows a list built from a TextFieldActionLambda with code 2 and the other-items and other-totals
 * states. In both branches the content object is kept in the composer slot and rebuilt only when
 * one of its inputs differs or the slot holds the sentinel b3.o_2.a. It is then passed to e5_2.a
 * with a full-size FillElement and a state from u1.w_2.a.
 */
package app.cards2;

import androidx.compose.foundation.layout.FillElement;

import app.dispatch2.a1_2;
import app.dispatch2.f1_2;
import app.dispatch2.z2_2;

import app.transit.CardHistoryViewModel;

import app.common.e5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SwitchContent implements Function3 {
    public final CardHistoryViewModel controller;
    public final boolean isEnabled;
    public final Function0 onClick;
    public final long state;
    public final Function1 onCheckedChange;
    public final z2_2 itemsState;
    public final Function1 onChange;
    public final z2_2 totalsState;
    public final boolean showAll;
    public final n3.q_2 modifier;
    public final z2_2 otherItemsState;
    public final z2_2 otherTotalsState;

    /**
     * The constructor takes f1_2 values and stores them in z2_2 fields, so f1_2 must remain
     * assignable to z2_2.
     */
    public SwitchContent(CardHistoryViewModel controller, boolean isEnabled, Function0 onClick, long state,
            Function1 onCheckedChange, f1_2 itemsState, Function1 onChange, f1_2 totalsState, boolean showAll,
            n3.q_2 modifier, f1_2 otherItemsState, f1_2 otherTotalsState) {
        this.controller = controller;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.state = state;
        this.onCheckedChange = onCheckedChange;
        this.itemsState = itemsState;
        this.onChange = onChange;
        this.totalsState = totalsState;
        this.showAll = showAll;
        this.modifier = modifier;
        this.otherItemsState = otherItemsState;
        this.otherTotalsState = otherTotalsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int page = (Integer) obj;
        b3.p_2 composer = (b3.p_2) obj2;
        int changed = (Integer) obj3;
        // When bits 2 and 4 of changed are both clear, the page is checked through impl.d: a true
        // result adds 4 and a false result adds 2. For example, changed 0 with a true result
        // becomes 4.
        if ((changed & 6) == 0) {
            changed |= ((b3.w_2) composer).d(page) ? 4 : 2;
        }
        // shouldRender is false only when changed & 0x13 equals 18, for example changed 0x12.
        // Changed 4 gives 0 and renders.
        boolean shouldRender = (changed & 0x13) != 18;
        b3.w_2 impl = (b3.w_2) composer;
        if (impl.S(changed & 1, shouldRender)) {
            CardHistoryViewModel controller = this.controller;
            boolean showAll = this.showAll;
            n3.q_2 modifier = this.modifier;
            a1_2 empty = b3.o_2.a;
            // Page indexes other than 0, such as 1 or 2, all take the second branch.
            if (page == 0) {
                impl.b0(-1802751676);
                FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
                u1.u_2 listState = u1.w_2.a(0, 3, impl);
                // Every key is checked so the remembered content lambda is rebuilt on any change
                boolean invalid = impl.h(controller) | impl.g(isEnabled) | impl.f(onClick) | impl.e(state)
                        | impl.f(onCheckedChange) | impl.f(itemsState) | impl.f(onChange) | impl.f(totalsState)
                        | impl.g(showAll) | impl.f(modifier);
                Object content = impl.P();
                if (invalid || content == empty) {
                    RecentQrListContent listContent = new RecentQrListContent(controller, isEnabled, onClick, state,
                            onCheckedChange, itemsState, onChange, totalsState, showAll, modifier);
                    impl.m0(listContent);
                    content = listContent;
                }
                e5_2.a(fillModifier, listState, null, null, null, null, false, null, (Function1) content, impl, 6,
                        508);
                impl.p(false);
            } else {
                impl.b0(-1795764400);
                FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
                u1.u_2 listState = u1.w_2.a(0, 3, impl);
                // The second list depends on only five inputs, so changes to isEnabled, onClick,
                // state or the callbacks do not rebuild its content.
                boolean invalid = impl.f(otherItemsState) | impl.h(controller) | impl.f(otherTotalsState)
                        | impl.g(showAll) | impl.f(modifier);
                Object content = impl.P();
                if (invalid || content == empty) {
                    TextFieldActionLambda listContent = new TextFieldActionLambda(otherItemsState, controller,
                            otherTotalsState, showAll, modifier, 2);
                    impl.m0(listContent);
                    content = listContent;
                }
                e5_2.a(fillModifier, listState, null, null, null, null, false, null, (Function1) content, impl, 6,
                        508);
                impl.p(false);
            }
        } else {
            impl.V();
        }
        return Unit.INSTANCE;
    }
}
