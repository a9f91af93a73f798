package app.coroutines4;

import java.util.List;

import kotlin.Unit;

/*
 * Cases of ParameterizedContent that are library internals (Compose foundation's inline text
 * content: kind 0 restarts the group that lays out a text's inline content, SegmentRenderer;
 * Compose runtime's CompositionLocalProvider restarts, kinds 2 and 3; the lazy layouts' item
 * restarts, kinds 12 to 14): they read the libraries' private state, so they can't compile outside
 * them; nothing in the app constructs ParameterizedContent with these kinds. Moved here unchanged; this file stays out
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
            case 2: {
                androidx.appcompat.widget.v_2 key = (androidx.appcompat.widget.v_2) first;
                Function2 content = (Function2) second;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).intValue();
                b3.c_2.a(key, content, composer, b3.c_2.K(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.appcompat.widget.v_2[] keys = (androidx.appcompat.widget.v_2[]) first;
                Function2 content = (Function2) second;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).intValue();
                b3.c_2.b(keys, content, composer, b3.c_2.K(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                u1.h items = (u1.h) first;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).getClass();
                // Kinds 12 to 14 share this shape for different holder types.
                int flag = b3.c_2.K(1);
                items.d(changedBits, second, composer, flag);
                return Unit.INSTANCE;
            }
            case 13: {
                v1.h items = (v1.h) first;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).getClass();
                int flag = b3.c_2.K(1);
                items.d(changedBits, second, composer, flag);
                return Unit.INSTANCE;
            }
            case 14: {
                x1.m_2 items = (x1.m_2) first;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).getClass();
                int flag = b3.c_2.K(1);
                items.d(changedBits, second, composer, flag);
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
