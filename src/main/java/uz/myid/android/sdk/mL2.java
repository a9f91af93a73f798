package uz.myid.android.sdk;

import kotlin.ranges.RangesKt;

/**
 * kotlin.ranges coerceIn under the minified name the SDK's views call.
 */
public final class mL2 {

    private mL2() {
    }

    public static float b(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
