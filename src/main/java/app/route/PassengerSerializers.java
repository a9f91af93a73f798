/*
 * Returns PayOrderSerializer.INSTANCE as the KSerializer used for PayOrder values.
 */
package app.route;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PassengerSerializers {

    @NotNull
    public final KSerializer<PayOrder> serializer() {
        return PayOrderSerializer.INSTANCE;
    }
}
