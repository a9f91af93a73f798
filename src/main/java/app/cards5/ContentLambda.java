/*
 * Wraps a handler, a size and a long id into a Function2 that draws g4_2.d with a padded modifier
 * and the handler. Its inner content is a ProgressContent built from the size and id.
 */
package app.cards5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.scanner.codec.g4_2;

public final class ContentLambda implements Function2 {

    public final Function0 content;
    public final int sizeDp;
    public final long id;

    public ContentLambda(final Function0 function0, final int i, final long j) {
        this.content = function0;
        this.sizeDp = i;
        this.id = j;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final b3.p_2 composer = (b3.p_2) obj;
        final int n4 = (Integer) obj2;
        // shouldRun is false only when the low two bits of the second argument equal 2: 2 or 6
        // give false, while 0, 1 or 3 give true. It goes to S together with bit 0, and S's result
        // picks between drawing and calling V.
        final boolean shouldRun = (n4 & 3) != 2;
        final int n5 = n4 & 1;
        final b3.w_2 composerImpl = (b3.w_2) composer;
        if (composerImpl.S(n5, shouldRun)) {
            final n3.q_2 padding = androidx.compose.foundation.layout.a_2.r(n3.n_2.a, 0.0F, 0.0F, 5, 0.0F, 11);
            // A fresh ProgressContent is made on each pass through this branch and wrapped by
            // j3.j_2.e under a fixed key before it becomes g4_2.d's content.
            final ProgressContent progressContent = new ProgressContent(this.sizeDp, this.id);
            final j3.d_2 composableLambda = j3.j_2.e(-1234512348, progressContent, composerImpl);
            g4_2.d(this.content, padding, false, null, null, composableLambda, composerImpl, 1572912, 60);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
