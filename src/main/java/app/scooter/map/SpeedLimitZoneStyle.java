package app.scooter.map;

public final class SpeedLimitZoneStyle extends ZoneStyle {
    /**
     * The second and third values reappear as the first argument of the two color calls. Keep
     * these pairs matching.
     */
    public static final SpeedLimitZoneStyle SPEED_LIMIT = new SpeedLimitZoneStyle(2.5f, 0.3f, 0.85f, u3.t_2.b(0.3f, ScooterMapScreen.Companion.highlight), u3.t_2.b(0.85f, ScooterMapScreen.Companion.highlight));

    /**
     * Every instance equals every other one, whatever values it was built with.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SpeedLimitZoneStyle;
    }

    @Override
    public final int hashCode() {
        return -411765188;
    }

    @Override
    public final String toString() {
        return "SpeedLimitZone";
    }

    public SpeedLimitZoneStyle(float f, float f2, float f3, long j, long j2) {
        super(f, f2, f3, j, j2);
    }
}
