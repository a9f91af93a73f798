/*
 * Represents a CarEvent carrying one car id, with its serializer reached through the static
 * Companion; two events are equal exactly when their ids match.
 */
package parking;

import org.jetbrains.annotations.NotNull;

@xl.d_2
public final class EditCar implements CarEvent {
    @NotNull
    public static final EditCarCompanion Companion = new EditCarCompanion();
    public final long carId;

    public EditCar(long carId) {
        this.carId = carId;
    }

    // used by the generated serializer; bit 0 of seenFields marks carId as present
    public EditCar(int seenFields, long carId) {
        // When bit 0 is clear, for example seenFields 0, bm.i1_2.j is called with the mask and
        // descriptor; seenFields 1 or 3 skips it, and if the call returns, carId is still
        // assigned.
        if (1 != (seenFields & 1)) {
            bm.i1_2.j(seenFields, 1, EditCarSerializer.INSTANCE.getDescriptor());
        }
        this.carId = carId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditCar)) {
            return false;
        }
        return this.carId == ((EditCar) obj).carId;
    }

    @Override
    public final int hashCode() {
        // XORs the high 32 bits into the low ones, as Long.hashCode does: carId 5 hashes to 5, and
        // 1L << 32 hashes to 1.
        long carId = this.carId;
        return (int) (carId ^ (carId >>> 32));
    }

    @Override
    public final String toString() {
        return "EditCar(carId=" + this.carId + ")";
    }
}
