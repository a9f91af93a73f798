/*
 * Hands back ParkingStatus's own companion serializer, so it serializes ParkingStatus values, not
 * PaymentDetails2.
 */
package parking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PaymentDetailsCompanion {

    @NotNull
    public final KSerializer<ParkingStatus> serializer() {
        return ParkingStatus.Companion.serializer();
    }
}
