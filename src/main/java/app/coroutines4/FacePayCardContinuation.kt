/*
 * Handles a new layout position by storing it in the shared text state and, when enabled,
 * refreshing the selection or cursor handle values. It then calls v1_2.y. When every piece of the
 * layout is present and attached, it pushes fresh geometry to the current session.
 */
package app.coroutines4

import app.coroutines4.f1_2
import app.coroutines4.o1_2
import app.coroutines4.v1_2
import app.coroutines4.z1_2

public class FacePayCardContinuation(
    public val state: z1_2,
    public val enabled: Boolean,
    public val focusInfo: o4.m3_2,
    public val selection: p2.v1_2,
    public val textValue: d5.z_2,
    public val mapping: d5.s_2,
) : Function1<l4.z_2?, Unit> {

    override fun invoke(coordinates: l4.z_2?) {
        state.h = coordinates
        state.d()?.b = coordinates

        // The coordinates are stored even when disabled, and only the refresh below is skipped.
        if (!enabled) return

        if (state.a() == o1_2.Selection) {
            // The value is cast directly, so anything but a Boolean throws here.
            val isLoading = state.l.value as Boolean

            if (isLoading && (focusInfo as o4.h2_2).a()) {
                selection.q()
            } else {
                selection.n()
            }

            // The true and false variants of C feed the two handle states m and n. In Cursor mode
            // only o is set, using the true variant.
            state.m.value = p2.e1_2.C(selection, true)
            state.n.value = p2.e1_2.C(selection, false)
            state.o.value = y4.o0_2.d(textValue.b)
        } else if (state.a() == o1_2.Cursor) {
            state.o.value = p2.e1_2.C(selection, true)
        }

        v1_2.y(state, textValue, mapping)

        val layout = state.d()
        if (layout != null) {
            val session = state.e
            // Each missing or inactive piece ends the method silently, without sending an update.
            if (session != null && state.b()) {
                val outer = layout.b
                if (outer != null && outer.h()) {
                    val inner = layout.c
                    if (inner != null) {
                        val textLayout = layout.a
                        // The transform and both bounds are rebuilt on every call from the current
                        // outer layout.
                        val transform = f1_2(1, outer)
                        val outerBounds = p2.e1_2.E(outer)
                        val innerBounds = outer.r(inner, false)
                        // only the session that is still current gets the new layout
                        if (session.a.b.get() == session) {
                            session.b.g(textValue, mapping, textLayout, transform, outerBounds, innerBounds)
                        }
                    }
                }
            }
        }
    }

}
