package app.cards2;

import kotlin.jvm.functions.Function0;

import app.ui5.r2;

/**
 * Only code 2 reads source.d(); every other code, including out-of-range ones, reads source.b().
 */
public final class StateGetter implements Function0 {

    public final int action;

    public final r2 source;

    public StateGetter(r2 source, int action) {
        this.action=action;
        this.source=source;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return this.source.b();
            case 1:
                return this.source.b();
            case 2:
                return this.source.d();
            case 3:
                return this.source.b();
            default:
                return this.source.b();
        }
    }
}
