/*
 * Draws a top-up amount panel as a Compose content lambda. It builds a full-size modifier with
 * ThemeColors.primary() and a constant 15 applied, prepares several remembered objects, and lays
 * out TopUpAmountContent through l4.o1_2.a with a measure policy. The remembered objects are
 * shared: toggled and layoutState go to both LayoutMeasurePolicy and ToggleStateAction, and effect
 * goes to both the policy and the content, so all of them see the same state.
 */
package app.cards5;

import androidx.compose.foundation.layout.FillElement;

import app.ui.CallbackForwarder;
import app.ui.LayoutMeasurePolicy;
import app.ui.ToggleStateAction;
import co.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {

    public final n3.q_2 modifier;
    public final ThemeColors state;
    public final s3.p_2 colors;
    public final d5.z_2 typography;
    public final Function1 onSelect;
    public final boolean enabled;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final boolean loading;
    public final String title;
    public final long amount;
    public final long currency;

    public ScreenLambda(final n3.q_2 modifier, final ThemeColors state, final s3.p_2 colors,
            final d5.z_2 typography, final Function1 function1, final boolean enabled,
            final Function0 function0, final Function0 function02, final boolean loading, final String title,
            final long j, final long j2) {
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
        this.typography = typography;
        this.onSelect = function1;
        this.enabled = enabled;
        this.onConfirm = function0;
        this.onCancel = function02;
        this.loading = loading;
        this.title = title;
        this.amount = j;
        this.currency = j2;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final b3.p_2 composer = (b3.p_2) obj;
        final int n4 = (Integer) obj2;
        // shouldRun is false only when the low two bits are exactly 2, as with 2 or 6. It goes to
        // S with bit 0, and S's result decides between building the panel and calling V.
        final boolean shouldRun = (n4 & 3) != 2;
        final int n5 = n4 & 1;
        final b3.w_2 composerImpl = (b3.w_2) composer;
        if (composerImpl.S(n5, shouldRun)) {
            final FillElement fill = androidx.compose.foundation.layout.c_2.a;
            // The caller's modifier is extended with the fill element before s1.d_2.g is applied,
            // so anything the caller set comes first in the chain.
            final n3.q_2 fillMaxSize = s1.d_2.g(this.modifier.v0(fill));
            final ThemeColors state = this.state;
            final long primary = state.primary();
            // The same 15 is used twice: as the first two of the four values given to a2.e_2.c,
            // with 0 for the other two, and again as the value passed to layout.a_2.n. Changing it
            // changes both.
            final float i13 = 15;
            final n3.q_2 padding = androidx.compose.foundation.layout.a_2.n(s1.d_2.i(androidx.compose.foundation.a_2.b(
                    fillMaxSize, primary, a2.e_2.c(i13, i13, 0.0F, 0.0F, 12))), i13);
            composerImpl.b0(-1003410150);
            composerImpl.b0(212064437);
            composerImpl.p(false);
            final l5.c_2 density = (l5.c_2) composerImpl.j(o4.s1_2.h);

            // Each slot is read with P and compared with the shared empty marker, and only on a
            // match is a new object built. builder, setState, layoutState and effect therefore
            // reuse an earlier run's objects when one exists.
            final Object rememberedValue = composerImpl.P();
            final b3.a1_2 empty = b3.o_2.a;
            final r5.r_2 builder = (r5.r_2) (rememberedValue == empty ? r5.a_2.v(density, composerImpl) : rememberedValue);

            final Object rememberedValue2 = composerImpl.P();
            final r5.k_2 setState = (r5.k_2) (rememberedValue2 == empty ? r5.a_2.t(composerImpl) : rememberedValue2);

            Object rememberedValue3 = composerImpl.P();
            if (rememberedValue3 == empty) {
                // toggled starts as a FALSE holder made by b3.c_2.y and is stored with m0 at once.
                // That same object later goes to both LayoutMeasurePolicy and ToggleStateAction.
                rememberedValue3 = b3.c_2.y(Boolean.FALSE);
                composerImpl.m0(rememberedValue3);
            }
            final b3.f1_2 toggled = (b3.f1_2) rememberedValue3;

            final Object rememberedValue4 = composerImpl.P();
            // layoutState is built from setState, so setState has to be resolved first.
            final r5.m_2 layoutState = (r5.m_2) (rememberedValue4 == empty ? r5.a_2.u(setState, composerImpl) : rememberedValue4);

            Object rememberedValue5 = composerImpl.P();
            if (rememberedValue5 == empty) {
                final Unit unit = Unit.INSTANCE;
                b3.c_2.z();
                rememberedValue5 = r5.a_2.j(unit, b3.a1_2.x, composerImpl);
            }
            final b3.f1_2 effect = (b3.f1_2) rememberedValue5;

            // The non-short-circuit | makes both h(builder) and d(257) run on every pass. The
            // policy is rebuilt when either returns true or the slot is empty, and it captures
            // effect, builder, layoutState and toggled.
            final boolean changedBuilder = composerImpl.h(builder) | composerImpl.d(257);
            Object rememberedValue6 = composerImpl.P();
            if (changedBuilder || rememberedValue6 == empty) {
                final LayoutMeasurePolicy policy = new LayoutMeasurePolicy(effect, builder, layoutState, toggled, 23);
                composerImpl.m0(policy);
                rememberedValue6 = policy;
            }
            final l4.t0_2 measurePolicy = (l4.t0_2) rememberedValue6;

            Object rememberedValue7 = composerImpl.P();
            if (rememberedValue7 == empty) {
                // ToggleStateAction is created only when its slot is empty, with no check on
                // builder, so it keeps the first toggled and layoutState it was given.
                rememberedValue7 = new ToggleStateAction(toggled, layoutState, 23);
                composerImpl.m0(rememberedValue7);
            }
            final Function0 onToggle = (Function0) rememberedValue7;

            final boolean changedBuilder2 = composerImpl.h(builder);
            Object rememberedValue8 = composerImpl.P();
            if (changedBuilder2 || rememberedValue8 == empty) {
                // CallbackForwarder is rebuilt whenever h(builder) is true, which keeps the
                // callback given to v4.o_2.a tied to the current builder.
                rememberedValue8 = new CallbackForwarder(builder, 23);
                composerImpl.m0(rememberedValue8);
            }

            final n3.q_2 modifier2 = v4.o_2.a(padding, false, (Function1) rememberedValue8);
            // The content receives effect, setState and onToggle alongside the stored fields, so
            // it works on the same objects the measure policy and toggle action use.
            final TopUpAmountContent topUpAmountContent2 = new TopUpAmountContent(effect, setState, onToggle, this.colors,
                    state, this.typography, this.onSelect, this.enabled, this.onConfirm, this.onCancel, this.loading,
                    this.title, this.amount, this.currency);
            l4.o1_2.a(modifier2, j3.j_2.e(1200550679, topUpAmountContent2, composerImpl), measurePolicy, composerImpl, 48);

            composerImpl.p(false);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
