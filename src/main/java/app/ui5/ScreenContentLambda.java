/*
 * Captures the receiver and fourteen arguments of one k5_2.b call, together with its changed
 * flags, so the call can be replayed later as a two-argument function of composer and integer.
 * Each invoke casts the first argument to b3.p_2, passes the stored values in the order they were
 * captured, and adds the composer and the derived flags last. It then returns Unit.
 */
package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui5.k5_2;
import app.ui5.y0_2;

public final class ScreenContentLambda implements Function2 {
    public final k5_2 state;
    public final String title;
    public final Function2 content;
    public final boolean enabled;
    public final boolean visible;
    public final d5.j0_2 colors;
    public final q1.k_2 expanded;
    public final boolean scrollable;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 topBar;
    public final u3.q0_2 typography;
    public final y0_2 shapes;
    public final s1.q0_2 style;
    public final j3.d_2 contentSlot;
    /**
     * These are the flags given by the creator; invoke ORs in 1 on a local copy before b3.c_2.K,
     * so the field itself is never changed.
     */
    public final int changedFlags;

    public ScreenContentLambda(k5_2 state, String title, Function2 content, boolean enabled, boolean visible, d5.j0_2 colors, q1.k_2 expanded, boolean scrollable, Function2 leadingIcon, Function2 trailingIcon, Function2 topBar, u3.q0_2 typography, y0_2 shapes, s1.q0_2 style, j3.d_2 contentSlot, int changedFlags) {
        this.state = state;
        this.title = title;
        this.content = content;
        this.enabled = enabled;
        this.visible = visible;
        this.colors = colors;
        this.expanded = expanded;
        this.scrollable = scrollable;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.topBar = topBar;
        this.typography = typography;
        this.shapes = shapes;
        this.style = style;
        this.contentSlot = contentSlot;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        b3.p_2 composer = (b3.p_2) o1;
        ((Integer) o2).getClass();
        int flags = b3.c_2.K(changedFlags | 1);
        // The argument order must match the parameter order of k5_2.b exactly, because several
        // neighbours share a type, such as the three Function2 slots and the two booleans.
        state.b(title, content, enabled, visible, colors, expanded, scrollable, leadingIcon, trailingIcon, topBar, typography, shapes, style, contentSlot, composer, flags);
        return Unit.INSTANCE;
    }
}
