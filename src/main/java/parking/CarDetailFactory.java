/*
 * Produces, on each invoke, a new result object for the stored car: kind 0 gives a DeleteSuccess,
 * and any other kind, negatives included, gives a RegisterSuccess.
 */
package parking;

import kotlin.jvm.functions.Function0;

import uz.atto.android.core.models.parking.RegisteredCar;

public final class CarDetailFactory implements Function0 {
    public final int kind;
    public final RegisteredCar car;

    public CarDetailFactory(RegisteredCar registeredCar, int kind) {
        this.kind = kind;
        this.car = registeredCar;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new DeleteSuccess(this.car);
            default:
                return new RegisterSuccess(this.car);
        }
    }
}
