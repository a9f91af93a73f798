/*
 * Provides TransferSuccessSerializer.INSTANCE as the KSerializer for TransferSuccess values.
 */
package app.route;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PaymentSerializers {

    @NotNull
    public final KSerializer<TransferSuccess> serializer() {
        return TransferSuccessSerializer.INSTANCE;
    }
}
