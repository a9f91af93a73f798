/*
 * Pairs a scale with a mutable bounds. equals and hashCode use both fields, so changing bounds
 * changes both results.
 */
package app.core

public class ScaledKey(
    public @JvmField val scale: Float,
    public @JvmField var bounds: FingerprintViewModel,
) {
    public override operator fun equals(obj: Any?): Boolean {
        if (obj === this) {
            return true
        }
        if (obj is ScaledKey) {
            val key: ScaledKey = obj
            // Float.compare treats NaN as equal to NaN, which matches scale.hashCode.
            if (java.lang.Float.compare(key.scale, scale) == 0 &&
                key.bounds == bounds
            ) {
                return true
            }
        }
        return false
    }

    public override fun hashCode(): Int {
        return bounds.hashCode() + scale.hashCode() * 31 * 31
    }
}
