package app.ui.flow;

public final class IndexedSelectAction
        implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final b3.k1_2 action;

    public IndexedSelectAction(
            b3.k1_2 action,
            int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Even kinds up to 4 pass 0 and odd kinds pass 1. Any kind above 4, and any negative kind,
        // takes the default and passes 1.
        switch (kind) {

            case 0:
                this.action.i(0);
                return kotlin.Unit.INSTANCE;

            case 1:
                this.action.i(1);
                return kotlin.Unit.INSTANCE;

            case 2:
                this.action.i(0);
                return kotlin.Unit.INSTANCE;

            case 3:
                this.action.i(1);
                return kotlin.Unit.INSTANCE;

            case 4:
                this.action.i(0);
                return kotlin.Unit.INSTANCE;

            default:
                this.action.i(1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
