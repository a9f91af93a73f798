/*
 * Carries one ParkingAction flag, showLoading; equality compares only that flag, and hashCode uses
 * 1231 for true and 1237 for false, matching Boolean.hashCode.
 */
package parking;

public final class LoadAllCars implements ParkingAction {
    public final boolean showLoading;

    public LoadAllCars(boolean showLoading) {
        this.showLoading = showLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null or an object of another type fails the instanceof test and yields false.
        return (other instanceof LoadAllCars) && this.showLoading == ((LoadAllCars) other).showLoading;
    }

    @Override
    public final int hashCode() {
        return this.showLoading ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return androidx.activity.b_2.L(new StringBuilder("LoadAllCars(showLoading="), this.showLoading, ')');
    }
}
