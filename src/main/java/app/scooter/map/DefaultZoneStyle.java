/*
 * Supplies the default zone style as one shared constant. Its first value is 2.0, and both colors
 * come from the subtle screen color passed through u3.t_2.b with 0.2 and 0.7, the same factors as
 * the second and third floats.
 */
package app.scooter.map;

public final class DefaultZoneStyle extends ZoneStyle {
    public static final DefaultZoneStyle DEFAULT = new DefaultZoneStyle(2.0f, 0.2f, 0.7f, u3.t_2.b(0.2f, ScooterMapScreen.Companion.subtle), u3.t_2.b(0.7f, ScooterMapScreen.Companion.subtle));

    /**
     * Equality goes by type alone, so two DefaultZoneStyle objects built with different numbers
     * still compare equal, which matches the fixed hash.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DefaultZoneStyle;
    }

    @Override
    public final int hashCode() {
        return -1876162299;
    }

    @Override
    public final String toString() {
        return "Default";
    }

    public DefaultZoneStyle(float f, float f2, float f3, long j, long j2) {
        super(f, f2, f3, j, j2);
    }
}
