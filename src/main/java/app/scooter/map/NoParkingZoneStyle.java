/*
 * Supplies the no-parking zone style as one shared constant. Its first value is 2.0, and both
 * colors come from the alert screen color passed through u3.t_2.b with 0.3 and 0.8, the same
 * factors as the second and third floats.
 */
package app.scooter.map;

public final class NoParkingZoneStyle extends ZoneStyle {
    public static final NoParkingZoneStyle NO_PARKING = new NoParkingZoneStyle(2.0f, 0.3f, 0.8f, u3.t_2.b(0.3f, ScooterMapScreen.Companion.alert), u3.t_2.b(0.8f, ScooterMapScreen.Companion.alert));

    /**
     * Any NoParkingZoneStyle equals any other whatever its numbers, which keeps equals consistent
     * with the constant hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoParkingZoneStyle;
    }

    @Override
    public final int hashCode() {
        return 153085639;
    }

    @Override
    public final String toString() {
        return "NoParkingZone";
    }

    public NoParkingZoneStyle(float f, float f2, float f3, long j, long j2) {
        super(f, f2, f3, j, j2);
    }
}
