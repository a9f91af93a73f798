/*
 * Returns BusQrPaymentSuccessSerializer.INSTANCE as the KSerializer for BusQrPaymentSuccess.
 */
package app.route;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TransferSerializers {

    @NotNull
    public final KSerializer<BusQrPaymentSuccess> serializer() {
        return BusQrPaymentSuccessSerializer.INSTANCE;
    }
}
