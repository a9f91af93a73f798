/*
 * Holds an epoch second and a nanosecond part. toInstant converts them through
 * QrEncoder.ofEpochSecond only when the second lies within DetectionResult's min and max values,
 * both inclusive. Otherwise it throws DateTimeException with the second in its message.
 */
package app.time;

import app.clock.QrEncoder;

import registry.DateTimeException;

public final class EpochSecondInstant implements InstantConvertible {
    public final long epochSecond;
    public final int nanos;

    /**
     * The constructor takes the nanoseconds before the second, the reverse of the field order.
     */
    public EpochSecondInstant(int i, long j) {
        this.epochSecond = j;
        this.nanos = i;
    }

    @Override // app.time.InstantConvertible
    public final DetectionResult toInstant() {
        QrEncoder qrEncoder = DetectionResult.encoder;
        long j = this.epochSecond;
        long j2 = DetectionResult.min.value;
        long j3 = DetectionResult.max.value;
        if (j >= j2 && j <= j3) {
            return QrEncoder.ofEpochSecond(this.nanos, j);
        }
        throw new DateTimeException("The parsed date is outside the range representable by Instant (Unix epoch second " + j + ")", 1);
    }
}
