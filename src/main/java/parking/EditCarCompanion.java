/*
 * Returns the shared EditCarSerializer.INSTANCE rather than building a serializer on each call.
 */
package parking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EditCarCompanion {

    @NotNull
    public final KSerializer<EditCar> serializer() {
        return EditCarSerializer.INSTANCE;
    }
}
