/*
 * Supplies the no-go zone style as one shared constant. Its first value is 3.0, and both colors
 * come from the accent screen color passed through u3.t_2.b with 0.35 and 0.9, the same factors as
 * the second and third floats.
 */
package app.scooter.map;

public final class NoGoZoneStyle extends ZoneStyle {
    public static final NoGoZoneStyle NO_GO = new NoGoZoneStyle(3.0f, 0.35f, 0.9f, u3.t_2.b(0.35f, ScooterMapScreen.Companion.accent), u3.t_2.b(0.9f, ScooterMapScreen.Companion.accent));

    /**
     * Any NoGoZoneStyle equals any other whatever its numbers, which keeps equals consistent with
     * the constant hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoGoZoneStyle;
    }

    @Override
    public final int hashCode() {
        return 1626471313;
    }

    @Override
    public final String toString() {
        return "NoGoZone";
    }

    public NoGoZoneStyle(float f, float f2, float f3, long j, long j2) {
        super(f, f2, f3, j, j2);
    }
}
