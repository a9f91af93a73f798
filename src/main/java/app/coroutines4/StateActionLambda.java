/*
 * Runs one of ten actions on a captured m2.d0_2, chosen by kind, and returns the result. Most
 * kinds forward to a single repository method or state read. Kind 3 computes a rectangle around
 * the cursor or the selection and returns its part that lies inside the visible bounds, or null.
 */
package app.coroutines4;

import app.common.k4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateActionLambda implements Function0 {
    public final int kind;
    public final m2.d0_2 state;

    public StateActionLambda(m2.d0_2 syncRepository, int i) {
        this.kind = i;
        this.state = syncRepository;
    }

    @Override
    public final Object invoke() {
        m2.d0_2 repository = this.state;
        switch (this.kind) {
            case 0:
                return repository.o(true, false);
            case 1:
                return repository.o(false, false);
            case 2:
                return repository.i(false);
            case 3: {
                b3.n1_2 mutableState = repository.s;
                l2.m1_2 textState = repository.a;
                // collapsed is tested on the packed y pair of textState.d(). The case goes on only
                // when the handle state matches (Cursor when collapsed, Selection otherwise), k()
                // is null and k holds true.
                boolean collapsed = y4.o0_2.d(textState.d().y);
                if ((collapsed && (m2.h0_2) mutableState.getValue() == m2.h0_2.Cursor
                        || !collapsed && (m2.h0_2) mutableState.getValue() == m2.h0_2.Selection)
                        && repository.k() == null && (Boolean) repository.k.getValue()) {
                    l4.z_2 coordinates = repository.p();
                    if (coordinates != null) {
                        t3.c_2 bounds = p2.e1_2.E(coordinates);
                        // visibleBounds is built by k4_2.a from H applied to bounds.e(), sized by
                        // bounds.d().
                        t3.c_2 visibleBounds = k4_2.a(coordinates.H(bounds.e()), bounds.d());
                        l4.z_2 layoutCoordinates = repository.p();
                        // p() is read a second time; a null here is reported through r1.a_2.d and
                        // then thrown as kotlin.i_2.
                        if (layoutCoordinates == null) {
                            r1.a_2.d("textLayoutCoordinates should not be null.");
                            throw new kotlin.i_2(0);
                        }
                        long y = textState.d().y;
                        t3.c_2 rect;
                        if (y4.o0_2.d(y)) {
                            t3.c_2 cursorRect = repository.j();
                            rect = k4_2.a(layoutCoordinates.H(cursorRect.e()), cursorRect.d());
                        } else {
                            // The longs returned by H pack two floats: the bits of x in the high
                            // 32 and the bits of y in the low 32, as the shifts below unpack.
                            long start = layoutCoordinates.H(repository.n(true));
                            long end = layoutCoordinates.H(repository.n(false));
                            y4.m0_2 textLayoutResult = repository.b.b();
                            if (textLayoutResult == null) {
                                // Without a layout result the rectangle falls back to t3.c_2.e.
                                rect = t3.c_2.e;
                            } else {
                                // Tops of the lines holding both selection ends, mapped through the layout coordinates.
                                float startLineTop = textLayoutResult.c((int) (y >> 32)).b;
                                // Each line top is packed as the point (0, top), mapped with H,
                                // and only the low 32 bits are read back. For a top of 12.5 the
                                // packed value is floatToRawIntBits(0) << 32 |
                                // floatToRawIntBits(12.5), and the mapped y comes out of the low
                                // half.
                                float startTop = Float.intBitsToFloat((int) (layoutCoordinates.H((long) Float.floatToRawIntBits(0.0F)
                                        << 32 | Float.floatToRawIntBits(startLineTop) & 0xffffffffL) & 0xffffffffL));
                                float endLineTop = textLayoutResult.c((int) (y & 0xffffffffL)).b;
                                float endTop = Float.intBitsToFloat((int) (layoutCoordinates.H((long) Float.floatToRawIntBits(0.0F)
                                        << 32 | Float.floatToRawIntBits(endLineTop) & 0xffffffffL) & 0xffffffffL));
                                int startX = (int) (start >> 32);
                                float startLeft = Float.intBitsToFloat(startX);
                                int endX = (int) (end >> 32);
                                // left and right are the smaller and larger x of the two mapped
                                // ends, top is the smaller mapped line top, and bottom is the
                                // larger mapped y of the two ends.
                                float left = Math.min(startLeft, Float.intBitsToFloat(endX));
                                float right = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                                float top = Math.min(startTop, endTop);
                                float bottom = Math.max(Float.intBitsToFloat((int) (start & 0xffffffffL)),
                                        Float.intBitsToFloat((int) (end & 0xffffffffL)));
                                rect = new t3.c_2(left, top, right, bottom);
                            }
                        }
                        // rect.f(visibleBounds) is returned only when rect.h(visibleBounds) holds;
                        // otherwise the case ends in null.
                        if (rect.h(visibleBounds)) {
                            return rect.f(visibleBounds);
                        }
                    }
                }
                return null;
            }
            case 4:
                return (t3.c_2) repository.x.getValue();
            case 5:
                return repository.a.d();
            case 6:
                repository.c();
                return Unit.INSTANCE;
            case 7:
                // Returns the negation of t's value; the unboxing means t must hold a non-null
                // Boolean.
                return Boolean.valueOf(!(Boolean) repository.t.getValue());
            case 8: {
                l2.m1_2 textState = repository.a;
                k2.h fieldState = textState.a;
                qo.g_2 composeHost = textState.b;
                n2.c_2 mergeMode = n2.c_2.MergeIfPossible;
                fieldState.b.a().g();
                k2.a_2 textBuffer = fieldState.b;
                // After b.a().g(), gc.a2_2.c is applied over the whole buffer, from 0 to its
                // current length. k2.h.a then runs with true and MergeIfPossible.
                gc.a2_2.c(textBuffer, 0, textBuffer.i.length());
                k2.h.a(fieldState, composeHost, true, mergeMode);
                return Unit.INSTANCE;
            }
            default:
                // Does nothing when l is null.
                Function0 function0 = repository.l;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
