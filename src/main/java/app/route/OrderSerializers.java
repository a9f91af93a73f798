/*
 * Hands out the single BusQrPaymentInfoSerializer instance as the KSerializer for
 * BusQrPaymentInfo.
 */
package app.route;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OrderSerializers {

    @NotNull
    public final KSerializer<BusQrPaymentInfo> serializer() {
        return BusQrPaymentInfoSerializer.INSTANCE;
    }
}
