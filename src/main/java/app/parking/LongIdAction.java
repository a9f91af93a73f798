/*
 * A no-argument action that navigates the captured NavController to the edit-car destination for
 * the stored id. Both branches run the same navigation, so the kind value does not change
 * behaviour.
 */
package app.parking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import parking.EditCar;

public final class LongIdAction implements Function0 {
    public final int kind;
    public final long id;
    public final androidx.navigation.NavController navigator;

    public LongIdAction(androidx.navigation.NavController navigator, long id, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each call builds a new EditCar destination from the id captured at construction.
                navigation.NavigationHelper.navigate(this.navigator, new EditCar(this.id));
                return Unit.INSTANCE;
            default:
                navigation.NavigationHelper.navigate(this.navigator, new EditCar(this.id));
                return Unit.INSTANCE;
        }
    }
}
