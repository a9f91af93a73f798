/*
 * Reports a menu item's id to a callback when invoked. All three variant branches read item.id and
 * pass it to callback in the same way, so the variant does not change what happens.
 */
package app.ui.wallet;

import app.cards2.MenuItem2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntegerCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final MenuItem2 item;

    public IntegerCallback(Function1 callback, MenuItem2 item, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Integer num;
        switch (this.variant) {
            case 0:
                // The id is read each time invoke runs; it is not stored when the object is built.
                num = this.item.id;
                this.callback.invoke(num);
                return Unit.INSTANCE;
            case 1:
                num = this.item.id;
                this.callback.invoke(num);
                return Unit.INSTANCE;
            default:
                num = this.item.id;
                this.callback.invoke(num);
                return Unit.INSTANCE;
        }
    }
}
