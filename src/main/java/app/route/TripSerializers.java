/*
 * Supplies MetroQrSerializer.INSTANCE as the KSerializer used for MetroQr values.
 */
package app.route;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TripSerializers {

    @NotNull
    public final KSerializer<MetroQr> serializer() {
        return MetroQrSerializer.INSTANCE;
    }
}
