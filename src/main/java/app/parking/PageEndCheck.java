/*
 * A Boolean supplier over a captured list source, where kind chooses the check. Kind 0 compares a
 * value derived from the source's layout info with that info's count. Any other kind returns a
 * boolean read from the source's state.
 */
package app.parking;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PageEndCheck implements Function0 {
    public final int kind;
    public final u1.u_2 source;

    public PageEndCheck(u1.u_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                u1.l_2 info = this.source.h();
                // The threshold is the count minus five, so a count of 20 gives 15, and a compared
                // value of 16 or more yields true.
                int count = info.n;
                // true once the last visible index is within five items of the end
                return Boolean.valueOf(CollectionsKt.C(info.k) > count + (-5));
            default:
                return Boolean.valueOf(this.source.e.b.h());
        }
    }
}
