package app.coroutines4;

import java.util.List;

import kotlin.Unit;

/*
 * Case of ParameterizedContent that is library internals (Compose foundation's inline text
 * content: kind 0 restarts the group that lays out a text's inline content, SegmentRenderer): it
 * reads the composer's private slot and node state, so it can't compile outside the library; nothing
 * in the app constructs ParameterizedContent with kind 0. Moved here unchanged; this file stays out
 * of the build (build/excluded.txt).
 */
final class ParameterizedContentLibraryCases {
    Object cases(int kind, Object first, Object second, int changedBits, Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                y4.h content = (y4.h) first;
                List inlineContent = (List) second;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).intValue();
                // Most kinds pass changedBits | 1 through K. Only kinds 6, 7, 8, 9, 10 and 11
                // differ.
                SegmentRenderer.renderSegments(content, inlineContent, composer, b3.c_2.K(changedBits | 1));
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
