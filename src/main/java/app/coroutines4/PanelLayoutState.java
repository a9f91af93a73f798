/*
 * Keeps a scroll offset, viewport size and page index in b3 state holders. adjustOffset shifts the
 * offset so new bounds fit inside a window. The shift runs only when the a or b coordinate of the
 * bounds differs from lastBounds. The clamp to [0, windowEnd - windowStart] and the page index
 * update run on every call.
 */
package app.coroutines4;

public final class PanelLayoutState {
    public static final je.n_2 Saver = k3.m_2.b(
            new ap.m_2(4),
            new aj.e_2(22)
    );
    public final b3.n1_2 contentLayout;
    public t3.c_2 lastBounds;
    public long packedSize;
    public final b3.j1_2 offset;
    public final b3.j1_2 viewportSize;
    public final b3.k1_2 pageIndex;

    public PanelLayoutState(o1.x0_2 orientation, float initialOffset) {
        this.offset = new b3.j1_2(initialOffset);
        this.viewportSize = new b3.j1_2(0.0f);
        this.pageIndex = new b3.k1_2(0);
        this.lastBounds = t3.c_2.e;
        this.packedSize = y4.o0_2.b;
        b3.c_2.H();
        this.contentLayout = new b3.n1_2(orientation, b3.a1_2.D);
    }

    public final void adjustOffset(o1.x0_2 orientation, t3.c_2 bounds, int windowStart, int windowEnd) {
        float rangeSize = windowEnd - windowStart;
        this.viewportSize.i(rangeSize);
        float newStart = bounds.a;
        float newEnd = bounds.b;
        t3.c_2 lastBounds = this.lastBounds;
        float prevStart = lastBounds.a;
        b3.j1_2 offsetState = this.offset;

        if (newStart != prevStart || newEnd != lastBounds.b) {
            boolean vertical = (orientation == o1.x0_2.Vertical);

            // Vertical orientation reads b and d of the bounds, and horizontal reads a and c.
            float size = vertical ? newEnd : newStart;
            float targetStart = vertical ? bounds.d : bounds.c;
            float currentOffset = offsetState.h();

            float anchorPoint = currentOffset + windowStart;

            // Shift the offset so the new bounds stay inside the visible window.
            float shift;
            // For example, with currentOffset 10, windowStart 0 and targetStart 30, anchorPoint is
            // 10, so the shift is 20 and the offset becomes 30 before clamping.
            boolean shiftDown = targetStart > anchorPoint || (size < currentOffset && targetStart - size > windowStart);

            if (shiftDown) {
                shift = targetStart - anchorPoint;
            } else {
                boolean shiftUp = size < currentOffset && targetStart - size <= windowStart;
                if (shiftUp) {
                    shift = size - currentOffset;
                } else {
                    shift = 0.0f;
                }
            }

            offsetState.i(offsetState.h() + shift);
            this.lastBounds = bounds;
        }

        // The clamp applies even when the bounds are unchanged, so a smaller window pulls the
        // offset back in. For example, offset 30 with windowStart 0 and windowEnd 25 becomes 25.
        offsetState.i(dl.n_2.b(offsetState.h(), 0.0f, rangeSize));
        this.pageIndex.i(windowStart);
    }
}
